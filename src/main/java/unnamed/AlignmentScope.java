/*
 * The alignment lines of a placeable placed ahead of the main pass (its LookaheadWrapper).
 */
package unnamed;

public final class AlignmentScope extends AlignmentLinesOwner {
    public final LookaheadWrapper placeable;

    public AlignmentScope(LookaheadWrapper placeable) {
        this.placeable = placeable;
    }
}
