/*
 * What reading a FileBackedValue's file found: a file that exists but could not be read, so the
 * value stays unloaded and the next call tries again.
 */
package unnamed;

public final class UnreadableFileState {
    public static final UnreadableFileState INSTANCE = new UnreadableFileState();

    private UnreadableFileState() {
    }
}
