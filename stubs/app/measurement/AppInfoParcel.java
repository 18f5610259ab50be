// Stand-in for the measurement SDK's app info parcel: package and consent.
package app.measurement;

public class AppInfoParcel {
    public String packageName;
    public String consentSerialized;
}
