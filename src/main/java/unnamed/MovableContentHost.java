/*
 * The state a composer keeps while it inserts movable content: the frame with the composition's
 * owner (M), the locals the content was provided (G), the ids and slots saved for reuse (o, v),
 * and B, which composes the content in place, with the state set up for it.
 */
package unnamed;

public final class MovableContentHost {
    public final ComposerFrame M = new ComposerFrame();
    public ProvidedScope G;
    public int[] o;
    public SavedTable v;
    public Action0 content;

    public final void B(Object reference, Object parameter) {
        if (this.content != null) {
            this.content.invoke();
        }
    }
}
