// Stand-in for the app-store client's review exception: carries an error code.
package review;

public class ReviewException extends Exception {
    public final int errorCode;

    public ReviewException(int errorCode, int unused) {
        super("Review request failed with error code " + errorCode);
        this.errorCode = errorCode;
    }
}
