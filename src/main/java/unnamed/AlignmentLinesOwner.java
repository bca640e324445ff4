/*
 * The alignment lines a layout gives its parent (a baseline, for one); invalidate marks them to be
 * read again (dirty) once the layout has moved or changed.
 */
package unnamed;

public class AlignmentLinesOwner {
    public boolean dirty;

    public final void invalidate() {
        this.dirty = true;
    }
}
