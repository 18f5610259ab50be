// Stand-in for the measurement API's consent flag supplier: plain, off.
package app.measurementapi;

public class ConsentFlags {
    public static final ConsentFlags SUPPLIER = new ConsentFlags();

    public ConsentFlags get() {
        return this;
    }

    public boolean isEnabled() {
        return false;
    }
}
