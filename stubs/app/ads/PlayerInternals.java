// Stand-in for the ads SDK's player internals: message delivery.
package app.ads;

public class PlayerInternals {
    public static void deliverMessage(QueuedMessage message) throws PlaybackFailure {
        message.delivered = true;
    }
}
