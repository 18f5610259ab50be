// Stand-in for the ads SDK's video player adapter: its event listener.
package app.ads;

public class PlayerAdapter {
    public PlayerEventListener eventListener;
}
