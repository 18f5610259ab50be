/*
 * Checks value semantics of two holders: Resource compares status, data and message field by field
 * and prints them in a fixed format, while ServicePair keeps its two values as given and compares
 * by identity.
 */
package app.data;

import static org.junit.Assert.*;

import descriptors.DescriptorData;
import descriptors.ServiceList;
import app.holder.ServicePair;
import org.junit.Test;

public class ValuesTest {
    @Test
    public void resourcesCompareStatusDataAndMessage() {
        Resource<String> loaded = new Resource<>(Status.SUCCESS, "data", null);
        assertEquals(loaded, new Resource<>(Status.SUCCESS, "data", null));
        assertEquals(loaded.hashCode(), new Resource<>(Status.SUCCESS, "data", null).hashCode());
        // The hash folds the fields as ((status * 31) + data) * 31 + message, with a null message
        // adding 0, which is why the expected value ends with a bare * 31.
        assertEquals((Status.SUCCESS.hashCode() * 31 + "data".hashCode()) * 31, loaded.hashCode());
        assertNotEquals(loaded, new Resource<>(Status.ERROR, "data", null));
        assertNotEquals(loaded, new Resource<>(Status.SUCCESS, "other", null));
        assertNotEquals(loaded, new Resource<>(Status.SUCCESS, "data", "msg"));
        assertEquals("Resource(status=LOADING, data=null, message=wait)", new Resource<>(Status.LOADING, null, "wait").toString());
        // A null status is rejected at construction with NullPointerException.
        assertThrows(NullPointerException.class, () -> new Resource<>(null, "data", null));
    }

    @Test
    public void servicePairHoldsItsValuesAndComparesByIdentity() {
        ServiceList services = new ServiceList();
        DescriptorData descriptor = new DescriptorData();
        ServicePair pair = new ServicePair(services, descriptor);
        assertSame(services, pair.first);
        assertSame(descriptor, pair.second);
        assertNotEquals(pair, new ServicePair(services, descriptor));
    }
}
