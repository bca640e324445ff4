/*
 * A tap on a selectable text: the word under it becomes the text's selection in its registry.
 * id and layout read the text's id and laid-out text; nothing is selected before it is laid out.
 */
package unnamed;

import kotlin.Unit;

public final class PrimaryNode implements GestureHandler {
    public final Action0 id;
    public final Action0 layout;
    public final DetailsHolder owner;

    public PrimaryNode(Action0 id, Action0 layout, DetailsHolder owner) {
        this.id = id;
        this.layout = layout;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object position) {
        OffsetMapping text = (OffsetMapping) this.layout.invoke();
        if (text != null) {
            this.owner.selections.put(this.id.invoke(), text.rangeAt(text.offsetAt(((FloatMath) position).value)));
        }
        return Unit.INSTANCE;
    }
}
