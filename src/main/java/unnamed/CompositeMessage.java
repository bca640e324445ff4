/*
 * Display text made of several display texts, each put into words in the same dialect and shown
 * one per line, in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CompositeMessage implements DisplayText {
    public final List<DisplayText> parts;

    public CompositeMessage(List<DisplayText> parts) {
        this.parts = parts;
    }

    @Override
    public final String format(Dialect dialect) {
        ArrayList<String> lines = new ArrayList<>(this.parts.size());
        for (DisplayText part : this.parts) {
            lines.add(part.format(dialect));
        }
        return String.join("\n", lines);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CompositeMessage && this.parts.equals(((CompositeMessage) obj).parts);
    }

    @Override
    public final int hashCode() {
        return this.parts.hashCode();
    }

    @Override
    public final String toString() {
        return "CompositeMessage(parts=" + this.parts + ")";
    }
}
