// Stand-in for the app-store client's logger: formats and writes through android.util.Log.
package review;

import android.util.Log;

import java.util.Locale;

public class PlayCoreLogger {
    private final String tag;

    public PlayCoreLogger(String tag) {
        this.tag = tag;
    }

    /** Debug message from a format and its arguments. */
    public void d(String format, Object... args) {
        Log.d(tag, String.format(Locale.US, format, args));
    }

    /** Error message. */
    public void e(String message) {
        Log.e(tag, message);
    }
}
