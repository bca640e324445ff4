package unnamed;

public final class PendingTransfer extends PendingTask {
    public OffsetEntry session;
    public long startTime;
}
