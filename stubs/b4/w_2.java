// Stand-in for the app-store client's logger: formats and writes through android.util.Log.
package b4;

import android.util.Log;

import java.util.Locale;

public class w_2 {
    private final String tag;

    public w_2(String tag) {
        this.tag = tag;
    }

    /** Debug message from a format and its arguments. */
    public void d(String format, Object... args) {
        Log.d(tag, String.format(Locale.US, format, args));
    }

    /** Error message. */
    public void b(String message) {
        Log.e(tag, message);
    }
}
