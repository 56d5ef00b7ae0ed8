/*
 * Holds a fixed name and version pair with value equality, so a HashSet keeps a single copy of a
 * package added twice.
 */
package io.sentry.protocol;

import java.util.Objects;

/**
 * An SDK package, equal to another with the same name and version.
 */
public final class SdkPackage {
    private final String name;
    private final String version;

    public SdkPackage(String name, String version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SdkPackage)) {
            return false;
        }
        SdkPackage sdkPackage = (SdkPackage) other;
        // This package's name and version must not be null, because equals dereferences them; null
        // fields in the other package just yield false.
        return name.equals(sdkPackage.name) && version.equals(sdkPackage.version);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal packages always share a hash
        // code.
        return Objects.hash(name, version);
    }
}
