/*
 * Composable lambda that draws the status bar. invoke takes the composer, ignores the integer
 * argument, calls UiHelpers.StatusBar with the view model, items, scale and callback captured at
 * construction, and returns unit.
 */
package unnamed;

import java.util.List;

public final class RenderAction implements BinaryFunction {
    public final List items;
    public final float scale;
    public final ValueCallback callback;
    public final RemoteViewModel state;

    /**
     * The final int argument is not stored.
     */
    public RenderAction(RemoteViewModel RemoteViewModel, List list, float f, ValueCallback ValueCallback, int i) {
        this.state = RemoteViewModel;
        this.items = list;
        this.scale = f;
        this.callback = ValueCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        UiHelpers.StatusBar(this.state, this.items, this.scale, this.callback, composer, Flags.changed(1));
        return UnitResult.INSTANCE;
    }
}
