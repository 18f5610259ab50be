// Stand-in for the ads SDK's runtime singleton: its flag store.
package app.ads;

public final class AdsRuntime {
    public static final AdsRuntime INSTANCE = new AdsRuntime();

    public final ConfigFlags flagStore = new ConfigFlags();
}
