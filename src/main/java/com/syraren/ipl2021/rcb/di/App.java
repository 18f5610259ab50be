package com.syraren.ipl2021.rcb.di;

import app.base.BaseApp;

import com.syraren.ipl2021.rcb.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.b3_2;

public final class App extends BaseApp {

    @Override
    public void onCreate() {
        super.onCreate();

        // OneSignal setup
        b3_2.g = 7;
        b3_2.f = 1;
        b3_2.z(this);
        b3_2.O(
                getString(R.string.one_signal_app_id)
        );
        // The returned instance is not kept; the call only makes sure one exists.
        FirebaseAnalytics.getInstance(this);
    }
}
