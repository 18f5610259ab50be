// Stand-in for the API client's call result type.
package com.google.android.gms.common.api;

/**
 * Declares no getStatus(), which the library's Result requires of every result.
 */
public interface Result {
}
