/*
 * Pairs a vector value with an easing curve. Equality and hashing use only those two fields, while
 * the arc mode is a constant that appears just in the hash and the text form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VectorizedKeyframeInfo {
    public final Easing easing;
    public final MediaItemHolder value;

    public VectorizedKeyframeInfo(MediaItemHolder value, Easing easing) {
        this.value = value;
        this.easing = easing;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VectorizedKeyframeInfo)) {
            return false;
        }
        VectorizedKeyframeInfo other = (VectorizedKeyframeInfo) obj;
        // Intrinsics.areEqual checks for null before calling equals, so two null fields count as
        // equal here.
        return Intrinsics.areEqual(this.value, other.value) && Intrinsics.areEqual(this.easing, other.easing);
    }

    // The arc mode is always 0.
    @Override
    public final int hashCode() {
        return (((this.value.hashCode() * 31) + this.easing.hashCode()) * 31) + Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        return "VectorizedKeyframeSpecElementInfo(vectorValue=" + this.value + ", easing=" + this.easing + ", arcMode=ArcMode(value=0))";
    }
}
