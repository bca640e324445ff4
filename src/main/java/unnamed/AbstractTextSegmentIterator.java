/*
 * Base of the text segment walkers: a holds the text, c gives it, a(i) and i(i) find the segment
 * after and before offset i, and b pairs a start and an end into the segment they return (null
 * for an empty or negative range).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractTextSegmentIterator {
    public String a;

    public final String c() {
        String text = this.a;
        if (text == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text");
            throw null;
        }
        return text;
    }

    public final int[] b(int start, int end) {
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        return new int[]{start, end};
    }

    public abstract int[] a(int i);

    public abstract int[] i(int i);
}
