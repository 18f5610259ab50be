// Stand-in for the ads SDK's player listener type.
package app.ads;

public interface PlayerListener {
}
