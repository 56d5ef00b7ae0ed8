/*
 * Holds one static method that accepts any value and discards it.
 */
package A;

public final class Values {
    private Values() {
    }

    /**
     * Takes a value that the caller does not use, and does nothing with it.
     */
    public static void ignore(Object value) {
    }
}
