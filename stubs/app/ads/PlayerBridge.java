// Stand-in for the ads SDK's player-to-view bridge: a weak reference to its event sink.
package app.ads;

import java.lang.ref.WeakReference;

public class PlayerBridge implements PlayerListener {
    public WeakReference<PlayerEventSink> listenerRef = new WeakReference<>(null);
}
