// Stand-in for the API client's API descriptor and its options type: plain.
package com.google.android.gms.common.api;

public class a_2<O> {
    public interface b_2 {
    }
}
