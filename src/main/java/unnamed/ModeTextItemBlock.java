/*
 * The content of a text selection handle's popup: the handle, 25 dp square, carrying the modifier
 * with its semantics (colours and anchor only shape the drawing).
 */
package unnamed;

import kotlin.Unit;

public final class ModeTextItemBlock implements BinaryFunction {
    public final Status colors;
    public final long color;
    public final boolean anchoredAtEnd;
    public final Modifier modifier;
    public final ToggleItem item;

    public ModeTextItemBlock(Status colors, long color, boolean anchoredAtEnd, Modifier modifier, ToggleItem item) {
        this.colors = colors;
        this.color = color;
        this.anchoredAtEnd = anchoredAtEnd;
        this.modifier = modifier;
        this.item = item;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            SpacerHelper.spacer(c, FillModifiers.size(this.modifier, 25.0f, 25.0f));
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
