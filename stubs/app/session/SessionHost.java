// Stand-in for the ads SDK's session host: plain.
package app.session;

public class SessionHost {
}
