/*
 * What a row of children placed at given x positions keeps for the cross axis: the vertical
 * alignment that puts each child, by its height, within the row's height when the child's own
 * parent data names no alignment.
 */
package unnamed;

public final class Measurer {
    public final VerticalBias layout;

    public Measurer(VerticalBias layout) {
        this.layout = layout;
    }
}
