// Stand-in for the ads SDK's background runner: plain.
package app.ads;

public class BackgroundRunner {
}
