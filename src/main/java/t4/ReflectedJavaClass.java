/*
 * Adapts a loaded Class to JavaClassModel by exposing its canonical dotted name and its simple
 * name.
 */
package t4;

import C4.JavaClassModel;
import L4.QualifiedName;

/**
 * A JavaClassModel over a loaded class.
 */
public final class ReflectedJavaClass implements JavaClassModel {
    public final Class<?> type;

    public ReflectedJavaClass(Class<?> type) {
        this.type = type;
    }

    /**
     * The dotted name, or null for a local or anonymous class, which has none.
     */
    public QualifiedName getQualifiedName() {
        // Map.Entry gives "java.util.Map.Entry", with a dot through the outer class, while getName
        // would give "java.util.Map$Entry".
        String name = type.getCanonicalName();
        return name == null ? null : new QualifiedName(name);
    }

    public String getShortName() {
        // This is empty for an anonymous class.
        return type.getSimpleName();
    }
}
