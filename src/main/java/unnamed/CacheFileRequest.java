/*
 * A file asked of a disk cache (DiskCache.open): the name it is to have (null for a name of the
 * cache's own) and its length.
 */
package unnamed;

public final class CacheFileRequest {
    public final String name;
    public final long length;

    public CacheFileRequest(String name, long length) {
        this.name = name;
        this.length = length;
    }
}
