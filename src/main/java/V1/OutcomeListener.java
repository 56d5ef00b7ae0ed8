package V1;

/**
 * Listens for outcomes until it is removed.
 */
public interface OutcomeListener {
}
