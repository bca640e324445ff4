/*
 * A request registered under a key (an id), of the kind given.
 */
package unnamed;

public final class KeyedRequest {
    public final String key;
    public final byte kind;

    public KeyedRequest(String key, byte kind) {
        this.key = key;
        this.kind = kind;
    }
}
