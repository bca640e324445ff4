/*
 * One path of an archive or folder listing: the path, whether it is a folder, and its size.
 */
package unnamed;

public final class PathEntry {
    public final String path;
    public final boolean isDirectory;
    public final long size;

    public PathEntry(String path, boolean isDirectory, long size) {
        this.path = path;
        this.isDirectory = isDirectory;
        this.size = size;
    }
}
