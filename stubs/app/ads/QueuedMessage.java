// Stand-in for the ads SDK's player message: plain, marks delivery.
package app.ads;

public class QueuedMessage {
    public boolean delivered;
}
