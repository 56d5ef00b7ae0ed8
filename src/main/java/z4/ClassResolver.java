/*
 * Loads the classes of one package by name through its class loader and wraps each one in a
 * ClassModel.
 */
package z4;

import C4.JavaClassModel;
import L4.QualifiedName;
import n4.ClassModel;

/**
 * Finds the classes of one package through a class loader.
 */
public final class ClassResolver {
    private final ClassLoader loader;
    private final QualifiedName packageName;

    public ClassResolver(ClassLoader loader, QualifiedName packageName) {
        this.loader = loader;
        this.packageName = packageName;
    }

    /**
     * The model of the class of that short name in this package, or null where the loader has none.
     */
    public ClassModel resolveClass(String shortName, JavaClassModel javaClass) {
        // For package java.util and short name Map the lookup name is "java.util.Map"; the root
        // package adds no prefix and no dot.
        String prefix = packageName.toString();
        try {
            // Passing false loads the class without running its static initializers.
            return new ClassModel(Class.forName(prefix.isEmpty() ? shortName : prefix + "." + shortName, false, loader));
        } catch (ClassNotFoundException e) {
            // A loader that cannot see the class, such as the platform loader asked for a test
            // class, gives null.
            return null;
        }
    }
}
