/*
 * The rectangles of a host's layout nodes (e12): c holds two packed longs for each node.
 */
package unnamed;

public final class f8 {
    public Object c = new long[16];
}
