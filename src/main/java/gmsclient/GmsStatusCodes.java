/*
 * Binder stub subclass that also defines zero as the success status.
 */
package gmsclient;

public class GmsStatusCodes extends AccountBinder.Stub {
    public static final int SUCCESS = 0;
}
