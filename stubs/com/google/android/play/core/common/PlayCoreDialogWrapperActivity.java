// Stand-in for the app-store client's dialog wrapper activity: sends the confirmation intent, reports back, finishes.
package com.google.android.play.core.common;

import android.app.Activity;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.ResultReceiver;

public class PlayCoreDialogWrapperActivity extends Activity {

    @Override
    @SuppressWarnings("deprecation")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PendingIntent confirmation = getIntent().getParcelableExtra("confirmation_intent");
        if (confirmation != null) {
            try {
                // The library's activity waits for this intent's result before reporting; here
                // code 0 goes out at once.
                confirmation.send();
            } catch (PendingIntent.CanceledException e) {
                // Nothing to open; the result is reported all the same.
            }
        }
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        if (receiver != null) {
            receiver.send(0, null);
        }
        finish();
    }
}
