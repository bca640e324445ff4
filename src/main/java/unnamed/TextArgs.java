/*
 * Composes ComposeUtils2.LoadingIndicator (the text of a string) again with the arguments, changed
 * flags and defaults of the call it was made for, when that call's group recomposes.
 */
package unnamed;

import kotlin.Unit;

public final class TextArgs implements BinaryFunction {
    public final String text;
    public final ComposeModifier modifier;
    public final TextStyleSpec style;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final int changed;
    public final int defaults;

    public TextArgs(String text, ComposeModifier modifier, TextStyleSpec style, int overflow, boolean softWrap, int maxLines,
            int minLines, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeUtils2.LoadingIndicator(this.text, this.modifier, this.style, this.overflow, this.softWrap, this.maxLines,
                this.minLines, (Composer) composer, Flags.update(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
