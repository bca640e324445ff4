/*
 * Immutable pair of a raw string and its folded form, with value equality over both fields.
 */
package unnamed;

public final class FoldedText
implements NameToken {
    public final String raw;
    public final String folded;

    public FoldedText(String raw, String folded) {
        this.raw = raw;
        this.folded = folded;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Both fields must be non-null because equals and hashCode call methods on them directly.
        // Two texts with the same raw but different folded values are unequal.
        if (object instanceof FoldedText) {
            FoldedText other = (FoldedText) object;
            if (this.raw.equals(other.raw)) {
                return this.folded.equals(other.folded);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.raw.hashCode() * 31 + this.folded.hashCode();
    }

    @Override
    public String toString() {
        String string = this.raw;
        return ToStringUtils.concat("Text(raw=", string, ", folded=", this.folded, ")");
    }
}
