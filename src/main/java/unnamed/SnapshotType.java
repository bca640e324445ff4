/*
 * Snapshot kinds, each carrying a fixed byte code.
 */
package unnamed;

public enum SnapshotType {
    Operations(3),

    Save(1);

    public final byte code;

    /**
     * Codes 3 and 1 fit in a byte, so nothing is lost when narrowing.
     */
    SnapshotType(int code) {
        this.code = (byte) code;
    }
}
