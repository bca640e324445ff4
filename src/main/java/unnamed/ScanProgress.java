/*
 * How far the scan of a shelf's folders has come: scanned of total entries.
 */
package unnamed;

public final class ScanProgress {
    public final int scanned;
    public final int total;

    public ScanProgress(int scanned, int total) {
        this.scanned = scanned;
        this.total = total;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ScanProgress && ((ScanProgress) other).scanned == this.scanned && ((ScanProgress) other).total == this.total;
    }

    @Override
    public final int hashCode() {
        return this.scanned * 31 + this.total;
    }
}
