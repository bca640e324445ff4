/*
 * A transfer waiting to be loaded: its session's offset entry and when it started.
 */
package unnamed;

public final class PendingTransfer extends LoadCallback {
    public OffsetEntry session;
    public long startTime;
}
