// Stand-in for the sign-in API's resolve-account response: its status and accessor.
package app.account;

import app.result.ConnectionStatus;

public class ResolveAccountResponse {
    public ConnectionStatus connectionResult;
    public AccountAccessor accountAccessor;

    public AccountAccessor getAccountAccessor() {
        return accountAccessor;
    }
}
