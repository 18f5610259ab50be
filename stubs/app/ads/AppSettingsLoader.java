// Stand-in for the ads SDK's app settings loader: plain.
package app.ads;

public class AppSettingsLoader {
}
