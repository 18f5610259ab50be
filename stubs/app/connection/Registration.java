// Stand-in for the API client's listener registration: only its key type.
package app.connection;

public final class Registration {
    public static final class Key<L> {
    }
}
