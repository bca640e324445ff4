/*
 * Immutable value holding a required title, optional detail text, a seconds count and an optional
 * fraction, compared by all four fields. copy builds a new instance, choosing each field either
 * from an existing opening or from its own arguments according to bits of a mask.
 */
package unnamed;

public final class Opening implements LayoutSettings {
    public final String title;
    public final DisplayText detailText;
    public final int seconds;
    public final Float copyFraction;

    public Opening(String title, DisplayText detailText, int seconds, Float copyFraction) {
        // Rejects a null title with a NullPointerException; detailText and copyFraction may be
        // null.
        title.getClass();
        this.title = title;
        this.detailText = detailText;
        this.seconds = seconds;
        this.copyFraction = copyFraction;
    }

    // Each set bit of mask takes that value from the given opening instead of the argument.
    public static Opening copy(Opening opening, String title, DisplayText detailText, int seconds, Float copyFraction, int mask) {
        // Example: mask 5 sets bits 1 and 4, so the result keeps the opening's title and seconds
        // and takes detail text and fraction from the arguments.
        DisplayText detail = detailText;
        if ((mask & 1) != 0) {
            title = opening.title;
        }
        if ((mask & 2) != 0) {
            detail = opening.detailText;
        }
        int newSeconds = (mask & 4) != 0 ? opening.seconds : seconds;
        Float newFraction = (mask & 8) != 0 ? opening.copyFraction : copyFraction;
        // Checked again here because a title taken from the arguments when bit 1 is clear may be
        // null.
        title.getClass();
        return new Opening(title, detail, newSeconds, newFraction);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Opening)) {
            return false;
        }
        Opening other = (Opening) obj;
        if (!TreeUtils.areEqual(this.title, other.title)) {
            return false;
        }
        if (!TreeUtils.areEqual(this.detailText, other.detailText)) {
            return false;
        }
        if (this.seconds != other.seconds) {
            return false;
        }
        return TreeUtils.areEqual(this.copyFraction, other.copyFraction);
    }

    @Override
    public final int hashCode() {
        // Uses the same four fields as equals, so equal openings hash alike; null detail text or
        // fraction contribute 0, and seconds is folded in through ComposerRestartHelper.mix with
        // factor 31.
        int i = this.title.hashCode() * 31;
        DisplayText detail = this.detailText;
        int i1 = (i + (detail == null ? 0 : detail.hashCode())) * 31;
        int result = ComposerRestartHelper.mix(this.seconds, i1, 31);
        Float fraction = this.copyFraction;
        return result + (fraction != null ? fraction.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Opening(title=" + this.title + ", detailText=" + this.detailText + ", seconds=" + this.seconds + ", copyFraction=" + this.copyFraction + ")";
    }
}
