/*
 * A dp value boxed where the code needs an object; prints as "4.0.dp" (FloatFormat). equal
 * compares two dp values as the boxes do, so NaN (unspecified) equals NaN.
 */
package unnamed;

public final class DpValue {
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }

    public static boolean equal(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof DpValue && Float.compare(((DpValue) obj).value, this.value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public String toString() {
        return FloatFormat.format(this.value);
    }
}
