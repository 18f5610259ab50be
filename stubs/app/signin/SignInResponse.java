// Stand-in for the sign-in API's sign-in response: its status and account response.
package app.signin;

import app.account.ResolveAccountResponse;
import app.result.ConnectionStatus;

public class SignInResponse {
    public ConnectionStatus connectionResult;
    public ResolveAccountResponse resolveAccountResponse;
}
