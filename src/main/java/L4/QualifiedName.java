/*
 * Wraps a dotted name and strips its last segment to reach the enclosing name.
 */
package L4;

/**
 * A dotted name such as java.util.Map; the root name is empty.
 */
public final class QualifiedName {
    private final String name;

    public QualifiedName(String name) {
        this.name = name;
    }

    public QualifiedName parent() {
        int dot = name.lastIndexOf('.');
        // With no dot the result is the root: "java.util.Map" gives "java.util", then "java", then
        // "", and "" gives "" again.
        return new QualifiedName(dot < 0 ? "" : name.substring(0, dot));
    }

    @Override
    public String toString() {
        return name;
    }
}
