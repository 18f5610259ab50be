// Stand-in for the ads SDK's video event sink: plain, records the last event.
package app.ads;

import java.util.Map;

public class PlayerEventSink implements EventReporter {
    public String lastEvent;
    public Map<String, ?> lastParams;

    @Override
    public void dispatchEvent(String name, Map<String, ?> params) {
        lastEvent = name;
        lastParams = params;
    }
}
