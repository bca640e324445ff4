/*
 * Something that records when it was last updated (the time of the drag event it saw last).
 */
package unnamed;

public interface Timestamped {
    void updateTimestamp(long timestamp);
}
