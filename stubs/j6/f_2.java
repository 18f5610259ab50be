// Stand-in for the app-store client's review info request: answers with the store app's details page.
package j6;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import com.google.android.play.core.review.ReviewInfo;

import m6.h_2;

public class f_2 implements Runnable {
    public final j6.h_2 a;
    public final h_2 b;
    public final h_2 c;

    public f_2(j6.h_2 service, h_2 request, h_2 source) {
        this.a = service;
        this.b = request;
        this.c = source;
    }

    /** Completes the source with review info that opens this app's page in the store app. */
    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + a.b));
        intent.setPackage(j6.h_2.STORE_PACKAGE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(a.context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        c.setResult(new ReviewInfo(pendingIntent, false));
    }
}
