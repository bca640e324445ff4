/*
 * Value object that identifies a typeface request by family, weight, style, synthesis and a
 * resource-loader cache key. Equality, hashing and the readable form all cover these five fields.
 */
package unnamed;

public final class TypefaceRequestKey {
    public final GenericFontFamily a;
    public final int c;
    public final int d;
    public final FontWeightSpec b;
    public final Object e;

    public TypefaceRequestKey(GenericFontFamily a, FontWeightSpec b, int c, int d, Object e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypefaceRequestKey)) {
            return false;
        }
        TypefaceRequestKey other = (TypefaceRequestKey) obj;
        // All five fields must match: a, b and e are compared through ReaderUiKt.z, and c and d by
        // value.
        return ReaderUiKt.z(this.a, other.a) && ReaderUiKt.z(this.b, other.b) && this.c == other.c && this.d == other.d && ReaderUiKt.z(this.e, other.e);
    }

    @Override
    public final int hashCode() {
        // a and e may be null and then add 0, but b is read without a null check, so hashCode
        // needs a non-null weight.
        GenericFontFamily fontFamily = this.a;
        int hashCode = fontFamily == null ? 0 : fontFamily.hashCode();
        int b = ComposerRestartHelper.hashCombine(this.d, ComposerRestartHelper.hashCombine(this.c, (this.b.weight + (hashCode * 31)) * 31, 31), 31);
        Object obj = this.e;
        return b + (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str;
        String str2;
        // The style code maps 0 to Normal, 1 to Italic and anything else to Invalid. The synthesis
        // code maps 0 to None, 1 to Weight, 2 to Style and 65535 to All, so c=1 and d=2 print as
        // Italic and Style.
        int i = this.c;
        if (i == 0) {
            str = "Normal";
        } else {
            str = i == 1 ? "Italic" : "Invalid";
        }
        int i2 = this.d;
        if (i2 == 0) {
            str2 = "None";
        } else {
            if (i2 == 1) {
                str2 = "Weight";
            } else {
                str2 = i2 == 2 ? "Style" : i2 == 65535 ? "All" : "Invalid";
            }
        }
        StringBuilder sb = new StringBuilder("TypefaceRequest(fontFamily=");
        sb.append(this.a);
        sb.append(", fontWeight=");
        sb.append(this.b);
        sb.append(", fontStyle=");
        Outlines.appendFields(sb, str, ", fontSynthesis=", str2, ", resourceLoaderCacheKey=");
        sb.append(this.e);
        sb.append(")");
        return sb.toString();
    }
}
