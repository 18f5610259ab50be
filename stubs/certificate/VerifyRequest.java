// Stand-in for the certificates API's verify request parcelable: one plain field.
package certificate;

import android.os.Parcel;
import android.os.Parcelable;

public class VerifyRequest implements Parcelable {
    public String callingPackage;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(callingPackage);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
