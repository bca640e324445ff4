/*
 * One entry of a folder's listing: its name, whether it is a folder, its size in bytes (0 for a
 * folder) and when it was last modified.
 */
package unnamed;

public final class FileListEntry {
    public final String name;
    public final boolean isDirectory;
    public final long size;
    public final long lastModified;

    public FileListEntry(String name, boolean isDirectory, long size, long lastModified) {
        this.name = name;
        this.isDirectory = isDirectory;
        this.size = size;
        this.lastModified = lastModified;
    }
}
