/*
 * The archive formats told apart by their signature: RAR 5, RAR 4, or anything else.
 */
package unnamed;

public enum ArchiveFormat {
    RAR5,
    RAR4,
    UNKNOWN
}
