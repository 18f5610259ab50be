// Stand-in for the app-store client's review exception: carries an error code.
package e6;

public class a_2 extends Exception {
    public final int errorCode;

    public a_2(int errorCode, int unused) {
        super("Review request failed with error code " + errorCode);
        this.errorCode = errorCode;
    }
}
