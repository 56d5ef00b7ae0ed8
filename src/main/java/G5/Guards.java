/*
 * Forwards a null check to NullChecks, which throws NullPointerException without a message.
 */
package G5;

import k2.NullChecks;

public final class Guards {
    private Guards() {
    }

    public static void checkNotNull(Object value) {
        NullChecks.checkNotNull(value);
    }
}
