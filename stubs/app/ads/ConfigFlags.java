// Stand-in for the ads SDK's config flags and flag store: returns each flag's value.
package app.ads;

public class ConfigFlags {
    public static final ConfigFlag<Boolean> AUDIO_METADATA_EVENTS = new ConfigFlag<>(false);

    public <T> T get(ConfigFlag<T> flag) {
        return flag.value;
    }
}
