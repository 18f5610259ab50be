// Stand-in for the API client manager: an entry holds the clients registered per key.
package app.connection;

import java.util.HashMap;
import java.util.Map;

public final class ApiManager {
    public static final class Entry<O> {
        public final Map<Registration.Key<?>, Object> registry = new HashMap<>();
    }
}
