package e4;

/**
 * The cache that a class lookup keeps beside its provider.
 */
public final class ResolverCache {
}
