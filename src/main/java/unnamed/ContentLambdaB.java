/*
 * ContentLambdaA for selectable text: the same text node, kept with the selection controller the
 * text belongs to.
 */
package unnamed;

import java.util.Objects;

public final class ContentLambdaB extends ContentLambdaA {
    public final SelectionController selection;

    public ContentLambdaB(TextSpan text, TextStyleSpec style, ResourcesProvider resolver, Object placeholders, int overflow,
            boolean softWrap, int maxLines, int minLines, SelectionController selection) {
        super(text, style, resolver, placeholders, overflow, softWrap, maxLines, minLines);
        this.selection = selection;
    }

    @Override
    public final boolean equals(Object other) {
        return super.equals(other) && Objects.equals(((ContentLambdaB) other).selection, this.selection);
    }

    @Override
    public final int hashCode() {
        return super.hashCode() * 31 + Objects.hashCode(this.selection);
    }
}
