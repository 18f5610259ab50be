// Stand-in for the measurement service connection callback: its flag and connector.
package app.measurement;

public class ServiceConnectionCallback {
    public boolean connecting;
    public ServiceConnector connector;
}
