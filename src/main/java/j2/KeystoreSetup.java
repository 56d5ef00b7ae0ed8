package j2;

/**
 * The setup that opening the Android key store reads.
 */
public final class KeystoreSetup {
    public static final KeystoreSetup DEFAULT = new KeystoreSetup();

    private KeystoreSetup() {
    }
}
