// Stand-in for the measurement SDK's runtime: the parts its start-up task wires together.
package com.google.android.gms.measurement.internal;

import android.content.Context;
import java.util.concurrent.atomic.AtomicInteger;
import app.measurement.AnalyticsRecorder;
import app.measurement.DeviceInfoProvider;
import app.measurement.LocalEventStore;
import app.measurement.MeasurementConfig;
import app.measurement.MeasurementLog;
import app.measurement.Scheduler;
import app.measurement.ServiceConnector;

public class d_2 {
    public final Context a;
    public String b;
    public String gmpAppId;
    public final MeasurementConfig g = new MeasurementConfig(this);
    public final Part h = new Part();
    public final Part l = new Part();
    public DeviceInfoProvider v;
    public a_2 w;
    public LocalEventStore t;
    public ServiceConnector u;
    public boolean x;
    public int E = 1;
    public final AtomicInteger F = new AtomicInteger();
    public long G = System.currentTimeMillis();
    public boolean uploadPossible = true;
    public boolean collectionEnabled = true;
    private final Scheduler scheduler = new Scheduler();
    private final MeasurementLog log = new MeasurementLog();
    private final c_2 storage = new c_2(this);
    private final AnalyticsRecorder recorder = new AnalyticsRecorder(this);
    private final f_2 utils = new f_2(this);
    private final Sessions sessions = new Sessions();

    public d_2(Context context) {
        this.a = context;
    }

    public Scheduler c() {
        return scheduler;
    }

    public MeasurementLog z() {
        return log;
    }

    public c_2 s() {
        return storage;
    }

    public a_2 p() {
        return w;
    }

    public AnalyticsRecorder u() {
        return recorder;
    }

    public ServiceConnector x() {
        return u;
    }

    public LocalEventStore q() {
        return t;
    }

    public f_2 B() {
        return utils;
    }

    public Sessions A() {
        return sessions;
    }

    public boolean g() {
        return uploadPossible;
    }

    public boolean e() {
        return collectionEnabled;
    }

    public static class Part {
        public boolean started;

        public void startUp() {
            started = true;
        }

        public void start() {
            started = true;
        }
    }

    public static class Sessions {
        public final Part sessionTracker = new Part();
    }
}
