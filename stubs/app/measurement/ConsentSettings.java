// Stand-in for the measurement SDK's consent: ad and analytics storage, each granted, denied or unset.
package app.measurement;

import java.util.Objects;

/**
 * Null text, or text that is not exactly two characters, gives EMPTY. Any character other than '1'
 * or '0' reads as unset, so "1x" means ad storage granted and analytics unset. Analytics counts as
 * allowed unless it is explicitly denied.
 */
public class ConsentSettings {
    public static final ConsentSettings EMPTY = new ConsentSettings(null, null);

    public final Boolean adStorage;
    public final Boolean analyticsStorage;

    public ConsentSettings(Boolean adStorage, Boolean analyticsStorage) {
        this.adStorage = adStorage;
        this.analyticsStorage = analyticsStorage;
    }

    /** Plain text form: two characters, ad then analytics storage, each '1', '0' or '-' (unset). */
    public static ConsentSettings fromString(String text) {
        if (text == null || text.length() != 2) {
            return EMPTY;
        }
        return new ConsentSettings(flag(text.charAt(0)), flag(text.charAt(1)));
    }

    public static ConsentSettings fromSerialized(String text) {
        return fromString(text);
    }

    private static Boolean flag(char c) {
        return c == '1' ? Boolean.TRUE : c == '0' ? Boolean.FALSE : null;
    }

    public boolean isAnalyticsAllowed() {
        return !Boolean.FALSE.equals(analyticsStorage);
    }

    public boolean hasNewGrants(ConsentSettings previous) {
        return Boolean.TRUE.equals(adStorage) && !Boolean.TRUE.equals(previous.adStorage)
                || Boolean.TRUE.equals(analyticsStorage) && !Boolean.TRUE.equals(previous.analyticsStorage);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConsentSettings
                && Objects.equals(adStorage, ((ConsentSettings) other).adStorage)
                && Objects.equals(analyticsStorage, ((ConsentSettings) other).analyticsStorage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(adStorage, analyticsStorage);
    }
}
