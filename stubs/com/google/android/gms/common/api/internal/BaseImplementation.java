// Stand-in for the API client's pending request type: plain.
package com.google.android.gms.common.api.internal;

public class BaseImplementation {
    public static class ApiMethodImpl<R, A> {
    }
}
