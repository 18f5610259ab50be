// Stand-in for the API client's connection outcome: plain.
package com.google.android.gms.common;

/**
 * Holds no error code or resolution intent, unlike the library's ConnectionResult.
 */
public class ConnectionResult {
}
