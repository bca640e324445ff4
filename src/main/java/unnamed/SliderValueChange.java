/*
 * What the reader's page slider does with a new value (kind 1, the one in use): the value, rounded
 * to a page, becomes the loader's current page as a jump (JumpAnchor), through
 * BookLoader.mutateLayoutState with flags 14, so the layout is published, the direction follows
 * the move and the session is marked dirty when the page changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderValueChange implements ValueCallback {
    public final Object owner;
    public final byte kind;

    public SliderValueChange(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        BookLoader loader = (BookLoader) owner;
        int page = Math.round(((Number) value).floatValue());
        BookLoader.mutateLayoutState(loader, JumpAnchor.INSTANCE, (Function1) new OrderedActionMapper(page, (byte) 8), 14);
        return Unit.INSTANCE;
    }
}
