/*
 * What ExtractFilesTask counts while it walks an extracted folder before marking it finished:
 * ExtractionWalkVisitor adds each regular file to files and its size to bytes, and sets failed for
 * anything else in place of a file (a link, a device) or a file it can't read, which ends the walk.
 */
package unnamed

import java.io.IOException
import java.nio.file.FileVisitResult
import java.nio.file.Path
import java.nio.file.SimpleFileVisitor
import java.nio.file.attribute.BasicFileAttributes

class IntCounter {
    @JvmField
    var count: Int = 0
}

class LongCounter {
    @JvmField
    var total: Long = 0L
}

class ExtractionWalkVisitor(
    private val failed: BooleanState,
    private val files: IntCounter,
    private val bytes: LongCounter,
) : SimpleFileVisitor<Path>() {
    override fun visitFile(file: Path, attrs: BasicFileAttributes): FileVisitResult {
        if (!attrs.isRegularFile) {
            failed.value = true
            return FileVisitResult.TERMINATE
        }
        files.count++
        bytes.total += attrs.size()
        return FileVisitResult.CONTINUE
    }

    override fun visitFileFailed(file: Path, exc: IOException): FileVisitResult {
        failed.value = true
        return FileVisitResult.TERMINATE
    }
}
