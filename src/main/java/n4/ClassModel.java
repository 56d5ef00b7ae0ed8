/*
 * Wraps a Class as a classifier and opens a NameScope over the classes declared inside it.
 */
package n4;

import V4.NameScope;

/**
 * The model of one class.
 */
public final class ClassModel implements ClassifierModel {
    public final Class<?> type;

    public ClassModel(Class<?> type) {
        this.type = type;
    }

    public NameScope getNestedScope() {
        return new NameScope(type);
    }
}
