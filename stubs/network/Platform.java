// Stand-in for the HTTP client library's platform check: this JVM supports default methods.
package network;

public final class Platform {
    public static final Platform current = new Platform();

    /**
     * This is fixed at true, whereas Retrofit's Platform decides it from the runtime it runs on.
     */
    public final boolean defaultMethodsSupported = true;
}
