/*
 * Parent data a child of a row gives its parent: the alignment it wants on the cross axis, or
 * null to leave it to the row.
 */
package unnamed;

public final class ParentData {
    public AlignmentProvider alignment;

    public ParentData(AlignmentProvider alignment) {
        this.alignment = alignment;
    }
}
