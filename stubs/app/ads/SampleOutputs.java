// Stand-in for the ads SDK's sample queues by track: plain, each counts its resets.
package app.ads;

import android.util.SparseArray;

public class SampleOutputs {
    public final SparseArray<Output> outputs = new SparseArray<>();

    public static class Output {
        public int resets;

        public void reset() {
            resets++;
        }
    }
}
