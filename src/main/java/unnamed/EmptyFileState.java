/*
 * What reading a FileBackedValue's file found: text that is not a JSON object, which was set aside,
 * so the value starts from its default.
 */
package unnamed;

public final class EmptyFileState {
    public static final EmptyFileState INSTANCE = new EmptyFileState();

    private EmptyFileState() {
    }
}
