// Stand-in for the API client manager's per-client callbacks: plain, records a sign-in failure.
package app.connection;

import com.google.android.gms.common.api.Scope;
import java.util.Set;
import app.account.AccountAccessor;
import app.result.ConnectionStatus;

public final class ApiClientManager {
    public static class ClientCallbacks implements SignInCallbacks {
        public AccountAccessor accountAccessor;
        public Set<Scope> scopes;
        public boolean serviceBound;
        public ClientApi client = new ClientApi();
        public ConnectionStatus signInFailure;

        public void onSignInFailed(ConnectionStatus status) {
            signInFailure = status;
        }
    }
}
