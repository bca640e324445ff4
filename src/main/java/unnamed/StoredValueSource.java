/*
 * A value source that holds its current value in c.
 */
package unnamed;

public final class StoredValueSource extends SingleValueSource {
    public Object c;

    public StoredValueSource(Object c) {
        this.c = c;
    }
}
