/*
 * Display text that is the same in every language, such as "HTTP 503".
 */
package unnamed;

/**
 * Display text that ignores the dialect: format returns the same string for every dialect.
 * Equality and hashCode follow that string alone, so two instances holding equal text compare
 * equal.
 */
public final class PlainText implements DisplayText {
    public final String text;

    public PlainText(String text) {
        this.text = text;
    }

    @Override
    public final String format(Dialect dialect) {
        return this.text;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof PlainText && this.text.equals(((PlainText) obj).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return "PlainText(text=" + this.text + ")";
    }
}
