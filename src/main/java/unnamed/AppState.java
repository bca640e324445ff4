/*
 * Tells how a Mac book can be saved (ModeKind): a book that is no folder is saved as its file; a
 * folder book as a folder when the Mac can send it so, else not at all. An entry of the Mac's
 * shelf is told the same way.
 */
package unnamed;

public final class AppState {
    public static ModeKind resolve(RemoteEntry entry) {
        if (!entry.isDirectory) {
            return ModeKind.file;
        }
        return Boolean.TRUE.equals(entry.supportsFolderSave) ? ModeKind.folder : ModeKind.none;
    }

    public static ModeKind resolve(MacBook book) {
        if (!book.isDirectory) {
            return ModeKind.file;
        }
        return book.supportsFolderSave ? ModeKind.folder : ModeKind.none;
    }
}
