// Stand-in for the app-store client's review manager under its short name; `a` is its review service.
package j6;

import review.ReviewFlowManager;

public class d_2 extends ReviewFlowManager {
    public final h_2 a;

    public d_2(h_2 service) {
        this.a = service;
    }
}
