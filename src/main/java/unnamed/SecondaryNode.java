/*
 * A press on a selectable text: its selection in its registry collapses to the offset under the
 * press. id and layout read the text's id and laid-out text; nothing changes before it is laid
 * out.
 */
package unnamed;

import kotlin.Unit;

public final class SecondaryNode implements GestureHandler {
    public final Action0 id;
    public final DetailsHolder owner;
    public final Action0 layout;

    public SecondaryNode(Action0 id, DetailsHolder owner, Action0 layout) {
        this.id = id;
        this.owner = owner;
        this.layout = layout;
    }

    @Override
    public Object invoke(Object position) {
        OffsetMapping text = (OffsetMapping) this.layout.invoke();
        if (text != null) {
            int offset = text.offsetAt(((FloatMath) position).value);
            this.owner.selections.put(this.id.invoke(), RuntimeHelpers.packRange(offset, offset));
        }
        return Unit.INSTANCE;
    }
}
