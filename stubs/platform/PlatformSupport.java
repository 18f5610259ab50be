// Stand-in for Kotlin's internal platform implementations (not public API): suppression via the JDK.
package platform;

public class PlatformSupport {
    public static final PlatformSupport implementation = new PlatformSupport();

    public void addSuppressed(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
