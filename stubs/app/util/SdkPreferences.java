// Stand-in for the ads SDK's preferences: the stored app settings.
package app.util;

public class SdkPreferences {
    public final AppSettings appSettings = new AppSettings();

    public AppSettings getAppSettings() {
        return appSettings;
    }

    public static class AppSettings {
        public String serverConfig;
    }
}
