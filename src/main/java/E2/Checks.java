/*
 * Throws NullPointerException carrying the caller's message when a value is null.
 */
package E2;

public final class Checks {
    private Checks() {
    }

    public static void requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
