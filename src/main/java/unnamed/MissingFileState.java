/*
 * What reading a FileBackedValue's file found: no file, so the value starts from its default.
 */
package unnamed;

public final class MissingFileState {
    public static final MissingFileState INSTANCE = new MissingFileState();

    private MissingFileState() {
    }
}
