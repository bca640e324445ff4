/*
 * The folder on the device that books saved from the Mac go to (root, also directory), with the
 * work area of each transfer job in .raikiri-incoming/<job id>: files for what arrived, tmp for
 * files still arriving, assembled for a folder book put together, and previous for a saved copy set
 * aside while it is replaced. The moves into and out of root are atomic renames in one file system.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

public final class PageContext {
    public final File root;
    public final File directory;

    public PageContext(File root) {
        this.root = root;
        this.directory = root;
    }

    public final Path rootPath() {
        return this.root.toPath();
    }

    public static Path resolve(Path base, List parts) {
        Path path = base;
        for (Object part : parts) {
            path = path.resolve((String) part);
        }
        return path;
    }

    // A job id names one folder of the work area: it may not be empty, a dot name or hold a separator.
    public static void checkId(String id) {
        if (id.length() == 0 || id.equals(".") || id.equals("..") || id.indexOf('/') >= 0 || id.indexOf('\u0000') >= 0) {
            throw new IllegalArgumentException("bad job id: " + id);
        }
    }

    public final File profileDir(String id) {
        checkId(id);
        return new File(new File(this.root, ".raikiri-incoming"), id);
    }

    // The names in the folder, the work area left out; null when the folder cannot be listed.
    public final List listRootNames() {
        String[] names = this.root.list();
        if (names == null) {
            return null;
        }
        ArrayList result = new ArrayList(names.length);
        for (String name : names) {
            if (!name.equals(".raikiri-incoming")) {
                result.add(name);
            }
        }
        return result;
    }

    public final void deleteEntry(String id, String path) throws IOException {
        deleteTree(new File(profileDir(id), path));
    }

    public final void moveEntry(String id, String from, String to, boolean replace) throws IOException {
        File dir = profileDir(id);
        move(new File(dir, from), new File(dir, to), replace);
    }

    // Puts a saved copy that was set aside back into the folder, under localName.
    public final void restoreEntry(String id, String name, String localName) throws IOException {
        move(new File(new File(profileDir(id), "previous"), name), new File(this.root, localName), false);
    }

    // Sets the saved copy name aside in the job's previous folder, so that it can be replaced.
    public final void claimPrevious(String name, String id) throws IOException {
        File previous = new File(profileDir(id), "previous");
        previous.mkdirs();
        move(new File(this.root, name), new File(previous, name), false);
    }

    // Moves a finished file or folder into the folder under name.
    public final void commit(File source, String name, boolean replace) throws IOException {
        move(source, new File(this.root, name), replace);
    }

    // Moves one arrived file of a job into the saved folder targetName.
    public final void linkFile(String id, String path, String targetName) throws IOException {
        File target = new File(new File(this.root, targetName), path);
        File parent = target.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        move(new File(new File(profileDir(id), "files"), path), target, false);
    }

    public final void unlinkFile(String id, String path, String targetName) throws IOException {
        File target = new File(new File(profileDir(id), "files"), path);
        File parent = target.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        move(new File(new File(this.root, targetName), path), target, false);
    }

    public final boolean hasFile(String targetName, String path) {
        return Files.isRegularFile(new File(new File(this.root, targetName), path).toPath(), LinkOption.NOFOLLOW_LINKS);
    }

    // Whether a file of this name can be made here, tried in the job's probe folder.
    public final boolean probeWritable(String id, String name) {
        File probe = new File(new File(profileDir(id), "probe"), name);
        try {
            probe.getParentFile().mkdirs();
            return probe.createNewFile() || probe.exists();
        } catch (IOException | SecurityException e) {
            return false;
        }
    }

    // Drops a job's work area; true when nothing of it is left.
    public final boolean remove(String id) {
        try {
            deleteTree(profileDir(id));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public final void discard(String id) {
        remove(id);
    }

    public final Long getFreeSpace() {
        long space = this.root.getUsableSpace();
        return space > 0 ? Long.valueOf(space) : null;
    }

    // Makes sure the folder can take saves.
    public final void connect() throws StorageException {
        if (!this.root.isDirectory() && !this.root.mkdirs() && !this.root.isDirectory()) {
            throw new StorageException("保存先のフォルダを作れない", null);
        }
        if (!this.root.canWrite()) {
            throw new StorageException("保存先のフォルダに書き込めない", null);
        }
    }

    // Names claimed by saves being planned, each with the job that claimed it.
    private final java.util.Map<String, String> reserved = new java.util.HashMap<>();

    // Claims a name in the folder for the job id; false when another job holds it.
    public final synchronized boolean reserve(String id, String name) {
        String holder = this.reserved.putIfAbsent(name, id);
        return holder == null || holder.equals(id);
    }

    // Gives up every name the job id claimed.
    public final synchronized void release(String id) {
        this.reserved.values().removeIf(id::equals);
    }

    private static void move(File from, File to, boolean replace) throws IOException {
        if (replace) {
            Files.move(from.toPath(), to.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
        } else {
            Files.move(from.toPath(), to.toPath(), StandardCopyOption.ATOMIC_MOVE);
        }
    }

    private static void deleteTree(File file) throws IOException {
        Path path = file.toPath();
        if (!Files.exists(path, LinkOption.NOFOLLOW_LINKS)) {
            return;
        }
        if (Files.isDirectory(path, LinkOption.NOFOLLOW_LINKS)) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteTree(child);
                }
            }
        }
        Files.delete(path);
    }
}
