/*
 * Where a local copy of a document came from: the document source, the key it is cached under and
 * the file's extension.
 */
package unnamed

data class FileSource(val provider: CacheKeyProvider, val key: String, val extension: String)
