/*
 * Stand-in for the device's Android key store, which Robolectric lacks: a java.security Provider
 * named "AndroidKeyStore" whose KeyStore keeps its entries in memory, each call handled by the
 * JDK's own PKCS12 KeyStore. Register it with Security.addProvider, as Android does at start; no
 * main code registers it.
 */
package androidkeystore;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public final class AndroidKeyStoreProvider extends Provider {
    public AndroidKeyStoreProvider() throws KeyStoreException {
        super("AndroidKeyStore", "1.0", "In-memory Android key store stand-in");
        Service pkcs12 = KeyStore.getInstance("PKCS12").getProvider().getService("KeyStore", "PKCS12");
        putService(new Service(this, "KeyStore", "AndroidKeyStore", pkcs12.getClassName(), null, null) {
            @Override
            public Object newInstance(Object parameter) throws NoSuchAlgorithmException {
                // Each KeyStore made here is a separate PKCS12 store, so entries are not shared
                // between instances, unlike the device store.
                return pkcs12.newInstance(parameter);
            }
        });
    }
}
