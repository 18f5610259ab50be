// Stand-in for the app-store client's review service: `client` is null when the store app is not installed.
package review;

import android.content.Context;
import android.content.pm.PackageManager;

import tasks.TaskSource;

public class ReviewService {
    public static final PlayCoreLogger logger = new PlayCoreLogger("ReviewService");
    static final String STORE_PACKAGE = "com.android.vending";

    public final Client client;
    public final String packageName;
    final Context context;

    public ReviewService(Context context) {
        this.context = context;
        this.packageName = context.getPackageName();
        this.client = isStoreInstalled(context) ? new Client() : null;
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
        /**
         * Runs the request at once on the calling thread, unlike the library client, which binds
         * to the store service first.
         */
        public void execute(Runnable task, TaskSource source) {
            task.run();
        }
    }
}
