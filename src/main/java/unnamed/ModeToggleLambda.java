/*
 * The semantics block of a text selection handle: which handle it is (start or end, selected
 * telling the start one), whether it sits at the end of its popup, and where it is.
 */
package unnamed;

import kotlin.Unit;

public final class ModeToggleLambda implements ValueCallback {
    public final ToggleItem item;
    public final boolean isStartHandle;
    public final boolean anchoredAtEnd;

    public ModeToggleLambda(ToggleItem item, boolean isStartHandle, boolean anchoredAtEnd) {
        this.item = item;
        this.isStartHandle = isStartHandle;
        this.anchoredAtEnd = anchoredAtEnd;
    }

    @Override
    public Object invoke(Object scope) {
        ((SemanticsScope) scope).set(SelectionKeys.handle, new MessagePair(this.isStartHandle, this.item.handlePosition()));
        return Unit.INSTANCE;
    }
}
