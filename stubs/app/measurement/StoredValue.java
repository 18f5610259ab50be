// Stand-in for the measurement SDK's stored preference value: plain, in memory.
package app.measurement;

public class StoredValue<T> {
    private T value;

    public StoredValue(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }
}
