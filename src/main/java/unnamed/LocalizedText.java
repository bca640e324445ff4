/*
 * Display text given as a message template (the Japanese original, with %@ places) and the values
 * that fill it; values that are display texts themselves are put into words first, in the same
 * dialect.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LocalizedText implements DisplayText {
    public final String template;
    public final List<Object> args;

    public LocalizedText(String template, List<Object> args) {
        this.template = template;
        this.args = args;
    }

    @Override
    public final String format(Dialect dialect) {
        ArrayList resolved = new ArrayList(this.args.size());
        for (Object arg : this.args) {
            resolved.add(arg instanceof DisplayText ? ((DisplayText) arg).format(dialect) : arg);
        }
        return dialect.format(this.template, resolved);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof LocalizedText && this.template.equals(((LocalizedText) obj).template)
                && this.args.equals(((LocalizedText) obj).args);
    }

    @Override
    public final int hashCode() {
        return this.template.hashCode() * 31 + this.args.hashCode();
    }

    @Override
    public final String toString() {
        return "LocalizedText(template=" + this.template + ", args=" + this.args + ")";
    }
}
