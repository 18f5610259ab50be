// Stand-in for the sign-in API's OAuth scope: plain.
package com.google.android.gms.common.api;

/**
 * Holds no scope string, unlike the library's Scope, which is built from one.
 */
public class Scope {
}
