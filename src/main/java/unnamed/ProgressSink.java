/*
 * Told how many bytes a copy has written so far.
 */
package unnamed;

public interface ProgressSink {
    void update(long bytes);
}
