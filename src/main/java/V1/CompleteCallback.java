/*
 * Declares a one-method callback that takes an Outcome.
 */
package V1;

/**
 * Called when a piece of work has finished.
 */
public interface CompleteCallback {
    void h(Outcome outcome);
}
