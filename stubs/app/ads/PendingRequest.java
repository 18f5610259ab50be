// Stand-in for the ads SDK's pending load request: plain.
package app.ads;

public class PendingRequest {
}
