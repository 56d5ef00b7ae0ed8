/*
 * Holds one shared ResolverCache, created when the class loads.
 */
package w4;

import e4.ResolverCache;

public final class ResolverCaches {
    public static final ResolverCache DEFAULT = new ResolverCache();

    private ResolverCaches() {
    }
}
