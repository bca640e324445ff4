/*
 * How a Mac book can be saved to this device, as AppState (resolver) tells it from the book: not at
 * all (none), as one file (file), or as a folder of its files, whose volumes can be picked (folder).
 */
package unnamed;

public enum ModeKind {
    none,
    file,
    folder;

    public static final AppState resolver = new AppState();
}
