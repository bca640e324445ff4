/*
 * The colours of selected text: handleColor for the selection handles and backgroundColor behind
 * the selected characters, both packed colours. Compared as a value.
 */
package unnamed;

public final class ColorStyle {
    public final long handleColor;
    public final long backgroundColor;

    public ColorStyle(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorStyle)) {
            return false;
        }
        ColorStyle style = (ColorStyle) other;
        return this.handleColor == style.handleColor && this.backgroundColor == style.backgroundColor;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.handleColor) * 31 + Long.hashCode(this.backgroundColor);
    }
}
