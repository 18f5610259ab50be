// Stand-in for the sign-in API's account accessor binder type.
package app.account;

public interface AccountAccessor {
}
