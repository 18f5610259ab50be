// Stand-in for the get-service request's parcel writer: writes the plain fields in order.
package gmsclient;

import android.os.Parcel;

public final class GetServiceRequestWriter {
    public static void write(GetServiceRequest request, Parcel out, int flags) {
        out.writeInt(request.serviceId);
        out.writeString(request.callingPackage);
    }
}
