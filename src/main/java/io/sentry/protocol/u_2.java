package io.sentry.protocol;

import java.util.Objects;

/**
 * An SDK package, equal to another with the same name and version.
 */
public final class u_2 {
    private final String name;
    private final String version;

    public u_2(String name, String version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof u_2)) {
            return false;
        }
        u_2 sdkPackage = (u_2) other;
        return name.equals(sdkPackage.name) && version.equals(sdkPackage.version);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, version);
    }
}
