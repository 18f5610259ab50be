/*
 * Runs one app start under Robolectric for a person to read, not to assert. start() keeps the
 * local content server up for exactly the launch. launch() follows the launcher activity to the
 * activity it starts next. print and printTexts walk each screen's view tree depth-first and print
 * every visible non-empty text.
 */
package com.syraren.ipl2021.rcb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.time.Duration;

import playercontent.PlayerContentServer;

/**
 * The README's start command (not part of the test run): with the player-content server up,
 * Robolectric creates App, this launches
 * the manifest's launcher activity, runs the main looper past the splash timer and prints each
 * activity that shows with its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        HttpServer server = PlayerContentServer.start(8089, new File("src/main/res/raw/player.json"));
        try {
            launch();
        } finally {
            // A delay of 0 stops the server at once, and the finally block frees port 8089 even
            // when the launch throws.
            server.stop(0);
        }
    }

    private void launch() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        print(activity);
        // This is virtual time: six seconds passes the splash wait that StartTest places between
        // four and six seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // This is null if nothing was started yet, and activityClass then throws a
        // NullPointerException.
        Intent next = shadowOf(activity).getNextStartedActivity();
        print(Robolectric.buildActivity(activityClass(next), next).setup().get());
    }

    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    private static void print(Activity activity) {
        System.out.println("Showing: " + activity.getClass().getSimpleName());
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // Returning here skips the whole subtree of a hidden or gone view.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons extend TextView, so their labels print as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
