// Stand-in for the measurement API's rollout flags: plain, off.
package app.measurementapi;

public final class RolloutFlags {
    public static boolean isEnabled() {
        return false;
    }
}
