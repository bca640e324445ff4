/*
 * The draw scope a drawing modifier node gets: it draws into the scope e, and a() draws the content
 * the node decorates (the later nodes and the layout's children), so the node can draw behind or
 * over it.
 */
package unnamed;

public final class ContentDrawScope implements DrawHelpers {
    public final DrawHelpers e;
    private final Action0 content;

    public ContentDrawScope(DrawHelpers scope, Action0 content) {
        this.e = scope;
        this.content = content;
    }

    public final void a() {
        this.content.invoke();
    }

    @Override
    public final CanvasHolder getCanvas() {
        return this.e.getCanvas();
    }

    @Override
    public final long size() {
        return this.e.size();
    }

    @Override
    public final float getDensity() {
        return this.e.getDensity();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.e.getLayoutDirection();
    }
}
