/*
 * A task a scheduler runs: when it was submitted and whether it blocks its thread.
 */
package unnamed;

public abstract class yp2 implements Runnable {
    public long submissionTime;
    public boolean blocking;

    public yp2(long submissionTime, boolean blocking) {
        this.submissionTime = submissionTime;
        this.blocking = blocking;
    }
}
