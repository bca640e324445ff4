/*
 * The laid-out text of a text field, once it has one: mapping is the layout that cursor and
 * selection positions are read from; layoutResult gives the same layout.
 */
package unnamed;

public final class LayoutHolder {
    public final OffsetMapping mapping;

    public LayoutHolder(OffsetMapping mapping) {
        this.mapping = mapping;
    }

    public final OffsetMapping layoutResult() {
        return this.mapping;
    }
}
