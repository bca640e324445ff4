/*
 * Walks a folder tree to delete it: files as they are visited, each folder once its contents are
 * gone, never following symbolic links. Kind 1 stops at the first failure and throws it, as a
 * delete the caller reports must; kind 2 goes on past files it can't delete, for clean-ups whose
 * leftovers a later pass removes.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;

public final class FileTreeVisitor extends SimpleFileVisitor<Path> {
    public final byte kind;

    public FileTreeVisitor(byte kind) {
        this.kind = kind;
    }

    @Override
    public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
        delete(file);
        return FileVisitResult.CONTINUE;
    }

    @Override
    public FileVisitResult visitFileFailed(Path file, IOException exc) throws IOException {
        if (kind == 1) {
            throw exc;
        }
        return FileVisitResult.CONTINUE;
    }

    @Override
    public FileVisitResult postVisitDirectory(Path dir, IOException exc) throws IOException {
        if (exc != null && kind == 1) {
            throw exc;
        }
        delete(dir);
        return FileVisitResult.CONTINUE;
    }

    private void delete(Path path) throws IOException {
        try {
            Files.deleteIfExists(path);
        } catch (IOException e) {
            if (kind == 1) {
                throw e;
            }
        }
    }
}
