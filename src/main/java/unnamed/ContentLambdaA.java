/*
 * The modifier element that lays out styled text (a TextSpan) on its layout node: its node is a
 * TextItem holding the span's text. Style, resolver, placeholders, overflow, wrapping and line
 * limits shape the drawing, which the stand-in renderer does not do.
 */
package unnamed;

import java.util.Objects;

public class ContentLambdaA extends ModifierElement {
    public final TextSpan text;
    public final TextStyleSpec style;
    public final ResourcesProvider resolver;
    public final Object placeholders;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;

    public ContentLambdaA(TextSpan text, TextStyleSpec style, ResourcesProvider resolver, Object placeholders, int overflow,
            boolean softWrap, int maxLines, int minLines) {
        this.text = text;
        this.style = style;
        this.resolver = resolver;
        this.placeholders = placeholders;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    @Override
    public final ModifierNodeBase create() {
        TextItem item = new TextItem();
        item.text = this.text.text;
        return item;
    }

    @Override
    public final void update(ModifierNodeBase node) {
        ((TextItem) node).text = this.text.text;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        ContentLambdaA element = (ContentLambdaA) other;
        return Objects.equals(element.text.text, this.text.text) && Objects.equals(element.style, this.style)
                && element.overflow == this.overflow && element.softWrap == this.softWrap && element.maxLines == this.maxLines
                && element.minLines == this.minLines;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.text.text, this.style, this.overflow, this.softWrap, this.maxLines, this.minLines);
    }
}
