/*
 * Enum of five task states, with ordinals from 0 for NEW to 4 for DROPPED.
 */
package unnamed;

public enum TaskState {
    NEW,
    QUEUED,
    RUNNING,
    DONE,
    DROPPED
}
