// Stand-in for the ads SDK's overlay info parcel: plain.
package com.google.android.gms.ads.internal.overlay;

public class AdOverlayInfoParcel {
}
