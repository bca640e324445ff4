/*
 * One file of a volume to save: its index in the volume, its size in bytes and its path there.
 */
package unnamed;

public final class FileEntry {
    public final int index;
    public final long size;
    public final String path;

    public FileEntry(int index, long size, String path) {
        this.index = index;
        this.size = size;
        this.path = path;
    }
}
