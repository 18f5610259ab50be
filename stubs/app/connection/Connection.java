// Stand-in for the API client's connection: plain, only counts its dispatches.
package app.connection;

public class Connection {
    public int dispatched;

    public static void dispatch(Connection connection) {
        connection.dispatched++;
    }
}
