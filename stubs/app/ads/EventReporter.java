// Stand-in for the ads SDK's event reporter interface.
package app.ads;

import java.util.Map;

public interface EventReporter {
    void dispatchEvent(String name, Map<String, ?> params);
}
