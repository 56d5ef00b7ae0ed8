/*
 * Bundles a package's ClassResolver inside a Components holder, which callers reach through the
 * public components field.
 */
package z4;

/**
 * A package, with the components that resolve its classes.
 */
public final class JavaPackage {
    public final Components components;

    public JavaPackage(ClassResolver classResolver) {
        components = new Components(classResolver);
    }

    /**
     * Its package-private constructor means only code in z4 can build one.
     */
    public static final class Components {
        public final ClassResolver classResolver;

        Components(ClassResolver classResolver) {
            this.classResolver = classResolver;
        }
    }
}
