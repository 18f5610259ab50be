// Stand-in for the ads SDK's media period internals: the fields the source-info step touches.
package com.google.android.gms.internal.ads;

import app.ads.SeekIndex;

public class c_2 {
    public Object D;
    public SeekIndex K;
    public long L;
    public boolean M;
    public int N;
    public long R = -1L;
    public boolean H;
    public int prepares;
    public final SourceListener u = new SourceListener();

    public void i() {
        prepares++;
    }

    public static class SourceListener {
        public long durationUs;
        public boolean seekable;
        public boolean unknownLength;

        public void onSourceInfoRefreshed(long durationUs, boolean seekable, boolean unknownLength) {
            this.durationUs = durationUs;
            this.seekable = seekable;
            this.unknownLength = unknownLength;
        }
    }
}
