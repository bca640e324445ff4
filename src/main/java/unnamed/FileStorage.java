/*
 * Holds two related objects for whoever built it, such as a layout's sizes and positions or a
 * host's pending nodes; kind records which use it was made for.
 */
package unnamed;

public final class FileStorage {
    public final Object first;
    public final Object second;
    public final byte kind;

    public FileStorage(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public FileStorage(Object first, Object second) {
        this(first, second, (byte) 0);
    }
}
