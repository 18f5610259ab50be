// Stand-in for the API client's feature descriptor: plain.
package com.google.android.gms.common;

/**
 * Carries no name or version, unlike the library's Feature.
 */
public class Feature {
}
