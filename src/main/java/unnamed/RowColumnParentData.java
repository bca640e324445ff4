/*
 * What a child of a row or column tells its parent: a is its weight (0 for none), the share of the
 * free main-axis space it takes among the weighted children, and b whether it must fill that
 * share (otherwise it may be smaller).
 */
package unnamed;

public final class RowColumnParentData {
    public float a;
    public boolean b = true;
}
