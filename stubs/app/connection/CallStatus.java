// Stand-in for the API client's call status: plain.
package app.connection;

public class CallStatus {
}
