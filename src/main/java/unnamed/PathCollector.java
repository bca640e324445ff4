/*
 * Walks a saved folder and collects the paths of its files relative to the folder, with '/'
 * between their parts, as a folder save compares them with what the Mac sends.
 */
package unnamed;

import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.List;

public final class PathCollector extends SimpleFileVisitor<Path> {
    private final List entries;
    private final Path root;

    public PathCollector(List entries, Path root) {
        this.entries = entries;
        this.root = root;
    }

    @Override
    public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) {
        if (attrs.isRegularFile()) {
            entries.add(root.relativize(file).toString().replace(java.io.File.separatorChar, '/'));
        }
        return FileVisitResult.CONTINUE;
    }
}
