// Stand-in for the certificates API's query result parcelable: one plain field.
package certificate;

import android.os.Parcel;
import android.os.Parcelable;

public class ConnectionResult implements Parcelable {
    public static final Parcelable.Creator<ConnectionResult> CREATOR = new Parcelable.Creator<ConnectionResult>() {
        @Override
        public ConnectionResult createFromParcel(Parcel in) {
            ConnectionResult result = new ConnectionResult();
            result.allowed = in.readInt() != 0;
            return result;
        }

        @Override
        public ConnectionResult[] newArray(int size) {
            return new ConnectionResult[size];
        }
    };

    public boolean allowed;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(allowed ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
