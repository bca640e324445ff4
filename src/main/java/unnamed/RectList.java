/*
 * The rectangles of a host's layout nodes (RectManager): c holds two packed longs for each node.
 */
package unnamed;

public final class RectList {
    public Object c = new long[16];
}
