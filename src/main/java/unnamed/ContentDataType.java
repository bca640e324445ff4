/*
 * Wraps an autofill type code as a value whose equality, hash and text all use the single stored
 * byte.
 */
package unnamed;

public final class ContentDataType {
    public final byte androidAutofillType;

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ContentDataType)
                && this.androidAutofillType == ((ContentDataType) obj).androidAutofillType;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.androidAutofillType);
    }

    @Override
    public final String toString() {
        return StringHelper.surroundInt(this.androidAutofillType, "AndroidContentDataType(androidAutofillType=", ")");
    }

    /**
     * The int is cut to a byte, so 256 and 0 both store 0 and compare equal.
     */
    public ContentDataType(int i) {
        this.androidAutofillType = (byte) i;
    }
}
