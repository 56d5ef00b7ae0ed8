/*
 * Returns, for any qualified name, exactly one package whose ClassResolver searches the stored
 * class loader under that name.
 */
package y4;

import L4.QualifiedName;
import z4.ClassResolver;
import z4.JavaPackage;

import java.util.Collections;
import java.util.List;

/**
 * Gives the packages of a class loader.
 */
public final class PackageProvider {
    private final ClassLoader loader;

    public PackageProvider(ClassLoader loader) {
        this.loader = loader;
    }

    public List<JavaPackage> getPackages(QualifiedName name) {
        // The list is immutable and never empty, even for a name under which no class exists.
        return Collections.singletonList(new JavaPackage(new ClassResolver(loader, name)));
    }
}
