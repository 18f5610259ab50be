// Stand-in for the certificates API's query parcelable: one plain field.
package certificate;

import android.os.Parcel;
import android.os.Parcelable;

public class ConnectionRequest implements Parcelable {
    public String packageName;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(packageName);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
