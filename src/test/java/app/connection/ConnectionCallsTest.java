/*
 * Unit tests for three connection helpers: how ApiKeyCheck answers against an entry's registry,
 * how WeakCallbackTask behaves before and after its connection is collected, and how ClientKey
 * compares and hashes. Each test builds its objects directly and asserts on public fields, so no
 * framework or runner setup is involved.
 */
package app.connection;

import static org.junit.Assert.*;

import java.lang.ref.WeakReference;
import org.junit.Test;
import tasks.TaskSource;

public class ConnectionCallsTest {
    @Test
    public void apiKeyCheckAnswersFalseWhenNoClientIsRegistered() {
        Registration.Key<Object> key = new Registration.Key<>();
        TaskSource<Boolean> source = new TaskSource<>();
        ApiKeyCheck check = new ApiKeyCheck(key, source);
        ApiManager.Entry<Object> entry = new ApiManager.Entry<>();
        // With an empty registry every query finds no client: no required features, not available,
        // and execute completes the task successfully with FALSE rather than failing it.
        assertNull(check.getRequiredFeatures(entry));
        assertFalse(check.isAvailable(entry));
        check.execute(entry);
        assertTrue(source.task.isSuccessful());
        assertEquals(Boolean.FALSE, source.task.getResult());
    }

    @Test
    public void apiKeyCheckAbortsWhenAClientIsRegisteredForTheKey() {
        Registration.Key<Object> key = new Registration.Key<>();
        TaskSource<Boolean> source = new TaskSource<>();
        ApiKeyCheck check = new ApiKeyCheck(key, source);
        ApiManager.Entry<Object> entry = new ApiManager.Entry<>();
        // A client stored under a different key instance does not count for this check, so
        // availability stays false.
        entry.registry.put(new Registration.Key<>(), new ClientApi());
        assertFalse(check.isAvailable(entry));
        entry.registry.put(key, new ClientApi());
        // Once the check's own key is registered, all three calls throw NullPointerException; the
        // test pins that the key is removed from the registry and the task is left unsuccessful.
        assertThrows(NullPointerException.class, () -> check.getRequiredFeatures(entry));
        assertThrows(NullPointerException.class, () -> check.isAvailable(entry));
        assertThrows(NullPointerException.class, () -> check.execute(entry));
        assertFalse(entry.registry.containsKey(key));
        assertFalse(source.task.isSuccessful());
    }

    @Test
    public void weakCallbackDispatchesWhileTheConnectionLivesAndNothingAfter() throws InterruptedException {
        Connection connection = new Connection();
        WeakCallbackTask live = new WeakCallbackTask(connection);
        live.run();
        assertEquals(1, connection.dispatched);

        WeakCallbackTask orphan = new WeakCallbackTask(new Connection());
        // Up to 50 collection requests, 10 ms apart, give the unreferenced Connection a chance to
        // be cleared; the loop stops as soon as the weak reference is empty.
        for (int i = 0; i < 50 && orphan.ref.get() != null; i++) {
            System.gc();
            Thread.sleep(10);
        }
        assertNull(orphan.ref.get());
        // Running after the referent is gone must return without throwing, since there is no
        // connection left to dispatch to.
        orphan.run();
    }

    @Test
    public void clientKeysAreEqualOnlyToThemselvesAndHashByClientId() {
        ClientKey<Object> key = new ClientKey<>();
        key.clientId = 7;
        ClientKey<Object> twin = new ClientKey<>();
        twin.clientId = 7;
        twin.api = key.api;
        assertEquals(key, key);
        // Same clientId and same api still compare unequal because equality is identity, while
        // hashCode is the clientId alone, so both hash to 7.
        assertNotEquals(key, twin);
        assertNotEquals(key, "7");
        assertEquals(7, key.hashCode());
        assertEquals(key.hashCode(), twin.hashCode());
    }
}
