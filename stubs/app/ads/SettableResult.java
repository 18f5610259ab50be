// Stand-in for the ads SDK's settable future: plain, records value or exception.
package app.ads;

public class SettableResult {
    public Object value;
    public Throwable exception;

    public void set(Object value) {
        this.value = value;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }
}
