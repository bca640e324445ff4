/*
 * Deletes what a folder holds under a name, a file or a whole folder tree, going on past files it
 * can't delete (FileTreeVisitor kind 2), as the clean-ups of the app's own files do.
 */
package unnamed

import java.io.File
import java.nio.file.Files

class DirectoryCleaner(private val directory: File) {
    fun delete(name: String) {
        val target = File(directory, name)
        if (target.exists()) {
            Files.walkFileTree(target.toPath(), FileTreeVisitor(2))
        }
    }
}
