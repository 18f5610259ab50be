// Stand-in for the ads SDK's value holder: plain.
package app.holder;

public class ValueHolder {
    public Object value;

    public ValueHolder(int kind) {
    }

    public void set(Object value) {
        this.value = value;
    }
}
