package C4;

/**
 * A Java class as the class lookup sees it.
 */
public interface JavaClassModel {
}
