/*
 * Returns a list's first element or null, so a null first element and an empty list look alike.
 */
package P3;

import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * The first element of the list, or null when it is empty.
     */
    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
