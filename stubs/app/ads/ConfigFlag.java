// Stand-in for the ads SDK's config flag: plain, holds its value.
package app.ads;

public class ConfigFlag<T> {
    public T value;

    public ConfigFlag(T value) {
        this.value = value;
    }
}
