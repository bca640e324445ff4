/*
 * What a document source offers besides Resolver: a local file for a node (resolveFile, suspending),
 * and the keys a node is cached under. getThumbnailKey gives null where no thumbnail is kept, and
 * getCacheKey null where the node cannot be cached.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface CacheKeyProvider {
    Object resolveFile(FileNode node, Continuation continuation);

    String getThumbnailKey(FileNode node);

    String getCacheKey(FileNode node);
}
