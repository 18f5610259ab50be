// Stand-in for the API client's API descriptor and the type of its clients: plain.
package com.google.android.gms.common.api;

public class Api<O> {
    public interface AnyClient {
    }
}
