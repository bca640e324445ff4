/*
 * Outcome of a save from the Mac when the device has too little space: the bytes the save needs
 * and the bytes available. Compared as a value.
 */
package unnamed;

public final class FileSizeInfo implements OutcomeError {
    public final long requiredBytes;
    public final long availableBytes;

    public FileSizeInfo(long requiredBytes, long availableBytes) {
        this.requiredBytes = requiredBytes;
        this.availableBytes = availableBytes;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof FileSizeInfo && requiredBytes == ((FileSizeInfo) obj).requiredBytes
                && availableBytes == ((FileSizeInfo) obj).availableBytes);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(requiredBytes) * 31 + Long.hashCode(availableBytes);
    }

    @Override
    public String toString() {
        return "InsufficientSpace(requiredBytes=" + requiredBytes + ", availableBytes=" + availableBytes + ")";
    }
}
