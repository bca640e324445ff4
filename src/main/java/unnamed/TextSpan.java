/*
 * Text with optional styled ranges: text is the plain string and spans the list of annotations
 * over it, or null when there are none. Two are equal when text and spans are; the text form is
 * the plain string. converter saves a text (primary, as the list of its text and spans) and
 * restores it (secondary).
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class TextSpan {
    public static final StateHolder3 converter = new StateHolder3(
            (ValueCallback) value -> Arrays.asList(((TextSpan) value).text, ((TextSpan) value).spans),
            (ValueCallback) value -> value == null ? null : new TextSpan((List) ((List) value).get(1), (String) ((List) value).get(0)),
            (byte) 7);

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
