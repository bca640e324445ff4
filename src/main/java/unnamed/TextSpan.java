/*
 * Text with optional styled ranges: text is the plain string and spans the list of annotations
 * over it, or null when there are none. Two are equal when text and spans are; the text form is
 * the plain string.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class TextSpan {
    public final List spans;
    public final String text;

    public TextSpan(List spans, String text) {
        this.spans = spans;
        this.text = text;
    }

    public TextSpan(String text) {
        this(null, text);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof TextSpan && this.text.equals(((TextSpan) obj).text) && Objects.equals(this.spans, ((TextSpan) obj).spans);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode() * 31 + Objects.hashCode(this.spans);
    }

    @Override
    public String toString() {
        return this.text;
    }
}
