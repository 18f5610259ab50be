// Stand-in for the measurement SDK's remote config overrides: plain, a map by flag key.
package app.measurement;

import java.util.HashMap;
import java.util.Map;

public class ConfigOverrides {
    public final Map<String, String> values = new HashMap<>();

    public String getOverride(String appId, String key) {
        return values.get(key);
    }
}
