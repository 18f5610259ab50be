// Stand-in for a connected API client: plain, records the calls made on it.
package app.connection;

import com.google.android.gms.common.api.Scope;
import java.util.Set;
import app.account.AccountAccessor;

public class ClientApi {
    public AccountAccessor accessor;
    public Set<Scope> scopes;
    public boolean disconnected;

    public void getRemoteService(AccountAccessor accessor, Set<Scope> scopes) {
        this.accessor = accessor;
        this.scopes = scopes;
    }

    public void disconnect() {
        disconnected = true;
    }
}
