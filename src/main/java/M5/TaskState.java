/*
 * Enumerates download states; their ordinals are the integers stored in task rows.
 */
package M5;

/**
 * A download's state, stored by ordinal: add new states at the end only.
 */
public enum TaskState {
    ENQUEUED,
    RUNNING,
    COMPLETE,
    FAILED,
    CANCELED,
    PAUSED
}
