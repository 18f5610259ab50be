// Stand-in for the ads SDK's player event wrapper: holds its listener.
package app.ads;

public class PlayerEventWrapper {
    public Object listener;
}
