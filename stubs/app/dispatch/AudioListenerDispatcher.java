// Stand-in for the ads SDK's audio event dispatcher: holds its listener.
package app.dispatch;

public class AudioListenerDispatcher {
    public Object listener;
}
