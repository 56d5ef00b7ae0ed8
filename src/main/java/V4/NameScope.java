/*
 * Looks up a class declared directly inside the owner class by its simple name and wraps the first
 * match in a ClassModel.
 */
package V4;

import n4.ClassModel;
import n4.ClassifierModel;
import u4.LookupOrigin;

/**
 * The classes nested in one class.
 */
public final class NameScope {
    private final Class<?> owner;

    public NameScope(Class<?> owner) {
        this.owner = owner;
    }

    public ClassifierModel findClassifier(String name, LookupOrigin origin) {
        // getDeclaredClasses lists direct members only, so Map finds Entry, but a deeper nesting
        // needs one scope per level.
        for (Class<?> nested : owner.getDeclaredClasses()) {
            if (nested.getSimpleName().equals(name)) {
                return new ClassModel(nested);
            }
        }
        // When no nested class has that name, the result is null.
        return null;
    }
}
