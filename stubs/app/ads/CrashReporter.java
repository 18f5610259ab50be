// Stand-in for the ads SDK's crash reporter: plain, records the last report.
package app.ads;

import android.content.Context;

public class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    public Throwable lastError;
    public String lastSource;

    public static CrashReporter getInstance(Context context, SdkVersionInfo versionInfo) {
        return INSTANCE;
    }

    public void report(Throwable error, String source) {
        lastError = error;
        lastSource = source;
    }
}
