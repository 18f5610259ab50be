// Stand-in for the sign-in coordinator: its callbacks, requested scopes and sign-in client.
package app.connection;

import com.google.android.gms.common.api.Scope;
import java.util.Set;

public class SignInHandler {
    public SignInCallbacks callbacks;
    public Set<Scope> scopes;
    public ClientApi signInClient = new ClientApi();
}
