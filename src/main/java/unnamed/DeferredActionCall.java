/*
 * Action0 that forwards its captured action, popup options, tag and layout direction to
 * host.update when invoked, and returns Unit. The arguments are fixed when it is constructed, so
 * later invocations reuse the same values.
 */
package unnamed;

import kotlin.Unit;

public final class DeferredActionCall implements Action0 {
    public final PopupWindowHost host;
    public final Action0 action;
    public final PopupOptions options;
    public final String tag;
    public final LayoutDirection direction;

    public DeferredActionCall(PopupWindowHost host, Action0 action, PopupOptions options, String tag, LayoutDirection direction) {
        this.host = host;
        this.action = action;
        this.options = options;
        this.tag = tag;
        this.direction = direction;
    }

    @Override
    public final Object invoke() {
        String str = this.tag;
        LayoutDirection direction = this.direction;
        this.host.update(this.action, this.options, str, direction);
        return Unit.INSTANCE;
    }
}
