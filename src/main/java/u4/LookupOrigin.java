/*
 * Names where a class lookup request comes from; only one origin is defined.
 */
package u4;

public enum LookupOrigin {
    FROM_JAVA_LOADER
}
