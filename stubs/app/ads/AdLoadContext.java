// Stand-in for the ads SDK's ad load context: plain.
package app.ads;

public class AdLoadContext {
}
