// Stand-in for the ads SDK's video player event listener type.
package app.ads;

public interface PlayerEventListener {
}
