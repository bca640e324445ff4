/*
 * A collector's place in a shared flow: index is the buffer index of the next value it takes.
 */
package unnamed;

public final class SharedFlowSlot {
    public long index;
}
