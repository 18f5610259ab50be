// Stand-in for the sign-in coordinator's callbacks type.
package app.connection;

public interface SignInCallbacks {
}
