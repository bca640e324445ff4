/*
 * The book screen root's layout callback: once the root is laid out, the open book's flings
 * measure their curve at the density the screen is composed at (BookLoader.densitySource) instead
 * of the display's. The screen builds it again when the loader or the density changes.
 */
package unnamed;

import kotlin.Unit;

public final class ScrollLambda implements ValueCallback {
    public final BookLoader loader;
    public final float density;
    public final byte kind;

    public ScrollLambda(BookLoader loader, float density, byte kind) {
        this.loader = loader;
        this.density = density;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object layout) {
        float density = this.density;
        this.loader.densitySource.set(() -> density);
        return Unit.INSTANCE;
    }
}
