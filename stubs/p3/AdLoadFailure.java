// Stand-in for the AdMob SDK's load error: carries a message only.
package p3;

public final class AdLoadFailure {
    public final String message;

    public AdLoadFailure(String message) {
        this.message = message;
    }
}
