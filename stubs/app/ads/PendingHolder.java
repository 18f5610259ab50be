// Stand-in for the ads SDK's loader holder: its pending request.
package app.ads;

public class PendingHolder {
    public Object pending;
}
