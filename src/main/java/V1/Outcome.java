package V1;

/**
 * A piece of work that has finished.
 */
public class Outcome {
}
