// Stand-in for the ads SDK's video event reporter: plain, records the last event.
package app.ads;

public class PlayerEventReporter implements PlayerEventListener {
    public String lastEvent;
    public String[] lastParams;

    public void reportEvent(String event, String... params) {
        lastEvent = event;
        lastParams = params;
    }
}
