/*
 * A marker object without data that code compares by identity; kind tells the markers apart.
 */
package unnamed;

public final class SingletonMarker {
    public final byte kind;

    public SingletonMarker(byte kind) {
        this.kind = kind;
    }
}
