/*
 * Follows where a source shows on screen and asks its renderer to draw again when it appears,
 * disappears or changes source: lastSource, lastVisible and lastRect are what it saw last, rect
 * that rectangle rounded to whole pixels, initialized whether it has seen anything yet.
 * sharedSpec is the spec every tracker is updated from.
 */
package unnamed;

public final class RectTracker {
    public static final ModifierSpec sharedSpec = new ModifierSpec();

    public RectSource lastSource;
    public boolean lastVisible;
    public FloatRect lastRect = FloatRect.EMPTY;
    public FloatRect rect = FloatRect.EMPTY;
    public boolean initialized;
    public final Invalidatable renderer;

    public RectTracker(Invalidatable renderer) {
        this.renderer = renderer;
    }
}
