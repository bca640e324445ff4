/*
 * What the emoji compatibility processor (ConnectionConfig) holds once its metadata has loaded: b
 * is the processor that finds the emoji of a text, built over the metadata (store) once it has
 * loaded (ConnectionCallback) for the processor's config.
 */
package unnamed;

public final class ConnectionState {
    public RefHolder b;
    public ConnectionConfig config;
    public LibraryStore store;

    public ConnectionState(RefHolder processor) {
        this.b = processor;
    }
}
