/*
 * A document made available as a local file: its path, and where it came from.
 */
package unnamed

data class LoadedFile(val filePath: String, val source: FileSource)
