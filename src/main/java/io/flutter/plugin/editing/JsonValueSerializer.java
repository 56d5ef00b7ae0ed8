/*
 * Recursively writes a Java value as JSON tokens through a D0. Scalars are written directly, maps
 * become objects, and collections and arrays become arrays. A depth counter limits how deeply
 * containers nest. A container past the limit is written as null and an error is logged, while its
 * siblings are still written.
 */
package io.flutter.plugin.editing;

import io.sentry.D0;
import io.sentry.ILogger;
import io.sentry.SentryLevel;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Writes whole values through a D0, walking maps, collections and arrays no deeper than maxDepth.
 */
public final class JsonValueSerializer {
    private final int maxDepth;
    /**
     * Counts the containers currently open in this call chain; it is instance state, so an
     * instance should run one serialize call at a time.
     */
    private int depth;

    public JsonValueSerializer(int maxDepth) {
        this.maxDepth = maxDepth;
    }

    public void serialize(D0 writer, ILogger logger, Object value) {
        if (value == null) {
            writer.l();
        } else if (value instanceof String || value instanceof Character) {
            writer.e(value.toString());
        } else if (value instanceof Boolean) {
            writer.o((Boolean) value);
        } else if (value instanceof Number) {
            writer.b((Number) value);
        } else if (value instanceof Enum) {
            writer.e(((Enum<?>) value).name());
        } else if (!(value instanceof Map || value instanceof Collection || value.getClass().isArray())) {
            // Any other object, such as a Date, is written as its toString() string; only maps,
            // collections and arrays count toward depth.
            writer.e(value.toString());
        } else if (depth >= maxDepth) {
            // With maxDepth 2 and {map:{deep:[1]}}, the outer map opens at depth 0 and the inner
            // map at 1, so the list sees depth 2 and becomes null.
            logger.log(SentryLevel.ERROR, null, "Max depth exceeded: %d", maxDepth);
            writer.l();
        } else {
            depth++;
            try {
                if (value instanceof Map) {
                    writer.f();
                    for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                        // String.valueOf turns a null key into the name "null".
                        writer.n(String.valueOf(entry.getKey()));
                        serialize(writer, logger, entry.getValue());
                    }
                    writer.r();
                } else {
                    // Copying a collection to an array lets one Array.get loop serve lists, sets
                    // and primitive arrays such as int[].
                    Object elements = value instanceof Collection ? ((Collection<?>) value).toArray() : value;
                    writer.p();
                    for (int index = 0; index < Array.getLength(elements); index++) {
                        serialize(writer, logger, Array.get(elements, index));
                    }
                    writer.m();
                }
            } finally {
                // Running in finally restores depth even if a nested write throws, so the next
                // value starts at the right level.
                depth--;
            }
        }
    }
}
