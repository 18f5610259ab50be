// Stand-in for the app-store client's review service: `a` is null when the store app is not installed.
package j6;

import android.content.Context;
import android.content.pm.PackageManager;

import b4.w_2;

public class h_2 {
    public static final w_2 c = new w_2("ReviewService");
    static final String STORE_PACKAGE = "com.android.vending";

    public final Client a;
    public final String b;
    final Context context;

    public h_2(Context context) {
        this.context = context;
        this.b = context.getPackageName();
        this.a = isStoreInstalled(context) ? new Client() : null;
    }

    private static boolean isStoreInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(STORE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Service client: runs each request in place. */
    public static class Client {
        public void b(Runnable task, m6.h_2 source) {
            task.run();
        }
    }
}
