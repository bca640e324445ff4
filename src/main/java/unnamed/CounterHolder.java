/*
 * Holds the packed counter of a slot table's readers and writers.
 */
package unnamed;

public final class CounterHolder {
    public final PackedCounter counter = new PackedCounter();
}
