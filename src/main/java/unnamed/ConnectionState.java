/*
 * What the emoji compatibility processor (ConnectionConfig) holds once its metadata has loaded: b
 * is the processor that finds the emoji of a text.
 */
package unnamed;

public final class ConnectionState {
    public RefHolder b;

    public ConnectionState(RefHolder processor) {
        this.b = processor;
    }
}
