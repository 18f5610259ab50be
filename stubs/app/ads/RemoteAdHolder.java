// Stand-in for the ads SDK's remote ad holder: its remote interface.
package app.ads;

public class RemoteAdHolder {
    public Object remote;
}
