/*
 * The manifest of a book served by the paired Mac: the book's key (under which its pages are named,
 * so also fileName and basePath), its title (also source), the page count, the volumes as
 * ChunkDescriptor entries, the preferred binding, whether it reflows, and whether the Mac has
 * finished preparing it. ComposeUtils.buildChunkIndex turns it into a page index.
 */
package unnamed;

import java.util.ArrayList;

public final class CacheSnapshot {
    public final String bookKey;
    public final String fileName;
    public final String basePath;
    public final String title;
    public final String source;
    public final int pageCount;
    public final ArrayList chunks;
    public final PageBinding binding;
    public final boolean isReflowable;
    public final boolean isComplete;

    public CacheSnapshot(String bookKey, String title, int pageCount, ArrayList chunks, PageBinding binding, boolean isReflowable, boolean isComplete) {
        this.bookKey = bookKey;
        this.fileName = bookKey;
        this.basePath = bookKey;
        this.title = title;
        this.source = title;
        this.pageCount = pageCount;
        this.chunks = chunks;
        this.binding = binding;
        this.isReflowable = isReflowable;
        this.isComplete = isComplete;
    }
}
