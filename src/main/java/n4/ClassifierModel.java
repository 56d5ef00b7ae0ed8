package n4;

/**
 * What a name scope finds.
 */
public interface ClassifierModel {
}
