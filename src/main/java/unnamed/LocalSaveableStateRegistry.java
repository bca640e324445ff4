/*
 * The composition local that holds the registry rememberSaveable saves values through (SaveableRegistry); null
 * where none is provided.
 */
package unnamed;

public final class LocalSaveableStateRegistry {
    public static final LocalKey a = new LocalKey(() -> null, (byte) 1);

    private LocalSaveableStateRegistry() {
    }
}
