/*
 * Application subclass that first runs the base class start-up, then sets OneSignal's logcat and
 * visual log levels, initializes OneSignal with this context, and gives it the app id from the
 * one_signal_app_id string resource; it ends by obtaining the Firebase Analytics instance.
 */
package com.syraren.ipl2021.rcb.di;

import app.base.BaseApp;

import com.syraren.ipl2021.rcb.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.OneSignal;

public final class App extends BaseApp {

    @Override
    public void onCreate() {
        super.onCreate();

        // OneSignal setup
        OneSignal.logCatLevel = 7;
        OneSignal.visualLogLevel = 1;
        OneSignal.initWithContext(this);
        OneSignal.setAppId(
                getString(R.string.one_signal_app_id)
        );
        FirebaseAnalytics.getInstance(this);
    }
}
