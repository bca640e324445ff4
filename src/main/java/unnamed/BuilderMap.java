/*
 * A map under construction, its keys and values kept in parallel arrays (values made only once
 * one is set); modCount counts its structural changes, and checkIsMutable refuses a change once the
 * map is built and read only.
 */
package unnamed;

public final class BuilderMap {
    public Object[] keysArray;
    public Object[] valuesArray;
    public int modCount;
    public boolean isReadOnly;

    public final void checkIsMutable() {
        if (this.isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }
}
