// Stand-in for the measurement service's remote interface.
package app.measurement;

import android.os.RemoteException;

public interface MeasurementServiceInterface {
    void sendMeasurementEnabled(AppInfoParcel appInfo) throws RemoteException;
}
