/*
 * The modifier element that lays out a plain string on its layout node: its node is a TextItem
 * holding the text, so the node's semantics carry it. The style, font resolver, overflow, wrapping
 * and line limits shape how the text is drawn, which the stand-in renderer does not do.
 */
package unnamed;

import java.util.Objects;

public final class TextLayoutLambda extends ModifierElement {
    public final String text;
    public final TextStyleSpec style;
    public final ResourcesProvider resolver;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;

    public TextLayoutLambda(String text, TextStyleSpec style, ResourcesProvider resolver, int overflow, boolean softWrap, int maxLines, int minLines) {
        this.text = text;
        this.style = style;
        this.resolver = resolver;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    @Override
    public final ModifierNodeBase create() {
        TextItem item = new TextItem();
        item.text = this.text;
        return item;
    }

    @Override
    public final void update(ModifierNodeBase node) {
        ((TextItem) node).text = this.text;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof TextLayoutLambda)) {
            return false;
        }
        TextLayoutLambda element = (TextLayoutLambda) other;
        return Objects.equals(element.text, this.text) && Objects.equals(element.style, this.style) && element.overflow == this.overflow
                && element.softWrap == this.softWrap && element.maxLines == this.maxLines && element.minLines == this.minLines;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.text, this.style, this.overflow, this.softWrap, this.maxLines, this.minLines);
    }
}
