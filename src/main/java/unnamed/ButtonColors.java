/*
 * The colours of a button: its container and content colours when enabled, and when disabled.
 */
package unnamed;

/**
 * Two instances are equal only when all four colour values match exactly, whichever of enabled or
 * disabled is in use.
 */
public final class ButtonColors {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public ButtonColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(obj instanceof ButtonColors)) {
            return false;
        }
        ButtonColors other = (ButtonColors) obj;
        return this.containerColor == other.containerColor && this.contentColor == other.contentColor
                && this.disabledContainerColor == other.disabledContainerColor && this.disabledContentColor == other.disabledContentColor;
    }

    @Override
    public int hashCode() {
        // The four colours are folded in the order equals compares them, the running total
        // multiplied by 31 at each step, so instances that are equal under equals always give the
        // same hash.
        return ((Long.hashCode(this.containerColor) * 31 + Long.hashCode(this.contentColor)) * 31
                + Long.hashCode(this.disabledContainerColor)) * 31 + Long.hashCode(this.disabledContentColor);
    }
}
