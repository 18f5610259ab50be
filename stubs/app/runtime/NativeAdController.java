// Stand-in for the ads SDK's native ad controller: its delegate.
package app.runtime;

public class NativeAdController {
    public Object delegate;
}
