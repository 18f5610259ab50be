// Stand-in for the ads SDK's overlay opener: its context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzbyf {
    public Context a;
}
