// Stand-in for the Play services preconditions: a non-empty string check.
package com.google.android.gms.common.internal;

public final class a_2 {
    public static String f(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
