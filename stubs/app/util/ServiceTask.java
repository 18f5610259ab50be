// Stand-in for the measurement service task: plain, holds what it would send.
package app.util;

import app.measurement.AppInfoParcel;
import app.measurement.ServiceConnector;

public class ServiceTask implements Runnable {
    public final AppInfoParcel appInfo;
    public final Object extra;

    public ServiceTask(ServiceConnector connector, AppInfoParcel appInfo, Object extra) {
        this.appInfo = appInfo;
        this.extra = extra;
    }

    @Override
    public void run() {
    }
}
