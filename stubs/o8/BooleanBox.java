// Stand-in for Kotlin's boolean reference box (a captured, mutable var).
package o8;

public final class BooleanBox {
    public boolean value;
}
