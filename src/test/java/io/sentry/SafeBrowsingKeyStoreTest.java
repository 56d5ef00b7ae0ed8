/*
 * Covers the q1_2 constructors that fill the two slots i and j. The int constructor picks the
 * contents by kind: 9 opens the "AndroidKeyStore" KeyStore into j, 5 puts an empty HashMap in j, 0
 * puts a fresh empty CopyOnWriteArraySet in each slot, and 4 and 14 leave both null. A framework
 * SafeBrowsingResponse is kept as is in i. An InvocationHandler becomes a proxy in j that
 * implements the boundary interface.
 */
package io.sentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.webkit.SafeBrowsingResponse;

import java.lang.reflect.InvocationHandler;
import java.security.KeyStore;
import java.security.Security;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.chromium.support_lib_boundary.SafeBrowsingResponseBoundaryInterface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidkeystore.AndroidKeyStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class SafeBrowsingKeyStoreTest {
    @Test
    public void kind9OpensTheAndroidKeyStore() throws Exception {
        // With no provider named "AndroidKeyStore" registered, kind 9 fails with
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new q1_2(9));
        Security.addProvider(new AndroidKeyStoreProvider());
        try {
            KeyStore keyStore = (KeyStore) new q1_2(9).j;
            assertEquals("AndroidKeyStore", keyStore.getProvider().getName());
            // KeyStore.size throws KeyStoreException on a store that was never loaded, so a size
            // of 0 shows that q1_2 loaded the store and found no entries.
            assertEquals(0, keyStore.size());
        } finally {
            // Security providers are global to the JVM, so the provider is removed even when an
            // assertion fails.
            Security.removeProvider("AndroidKeyStore");
        }
    }

    @Test
    public void otherIntKindsFillTheirSlots() throws Exception {
        for (int kind : new int[]{4, 14}) {
            q1_2 empty = new q1_2(kind);
            assertNull(empty.i);
            assertNull(empty.j);
        }
        q1_2 map = new q1_2(5);
        assertNull(map.i);
        assertEquals(new HashMap<>(), map.j);
        q1_2 sets = new q1_2(0);
        assertTrue(sets.i instanceof CopyOnWriteArraySet && ((CopyOnWriteArraySet<?>) sets.i).isEmpty());
        assertTrue(sets.j instanceof CopyOnWriteArraySet && ((CopyOnWriteArraySet<?>) sets.j).isEmpty());
    }

    @Test
    public void wrapsFrameworkResponseOrBoundaryProxy() {
        // The empty bodies are enough here because the test only checks that the same object comes
        // back.
        SafeBrowsingResponse response = new SafeBrowsingResponse() {
            @Override
            public void showInterstitial(boolean allowReporting) {
            }

            @Override
            public void proceed(boolean report) {
            }

            @Override
            public void backToSafety(boolean report) {
            }
        };
        assertSame(response, new q1_2(response).i);

        InvocationHandler handler = (proxy, method, args) -> method.getName().equals("toString") ? "from handler" : null;
        Object boundary = new q1_2(handler).j;
        assertTrue(boundary instanceof SafeBrowsingResponseBoundaryInterface);
        assertEquals("from handler", boundary.toString());
    }
}
