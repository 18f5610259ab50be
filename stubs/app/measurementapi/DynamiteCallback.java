// Stand-in for the measurement API's dynamite callback: plain.
package app.measurementapi;

public class DynamiteCallback {
}
