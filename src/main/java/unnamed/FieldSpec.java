/*
 * What a text field asks of the keyboard: how to capitalize (capitalization), which keyboard
 * (keyboardType) and which action its action key shows (imeAction), by the platform's values.
 */
package unnamed;

public final class FieldSpec {
    public final int capitalization;
    public final int keyboardType;
    public final int imeAction;

    public FieldSpec(int capitalization, int keyboardType, int imeAction) {
        this.capitalization = capitalization;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FieldSpec && ((FieldSpec) other).capitalization == this.capitalization
                && ((FieldSpec) other).keyboardType == this.keyboardType && ((FieldSpec) other).imeAction == this.imeAction;
    }

    @Override
    public final int hashCode() {
        return (this.capitalization * 31 + this.keyboardType) * 31 + this.imeAction;
    }
}
