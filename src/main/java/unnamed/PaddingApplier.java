/*
 * Maps single-bit flag values to rulers and writes packed inset values into a FloatValueRecorder
 * as ruler positions.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;

public abstract class PaddingApplier {
    public static final MutableIntObjectMap rulersByType;
    public static final q43[] rulers;

    static {
        MutableIntObjectMap map = new MutableIntObjectMap(8);
        rulersByType = map;
        q43.a.getClass();
        r43 ruler1 = p43.g;
        map.set(1, ruler1);
        r43 ruler2 = p43.f;
        map.set(2, ruler2);
        r43 ruler4 = p43.b;
        map.set(4, ruler4);
        r43 ruler8 = p43.d;
        map.set(8, ruler8);
        r43 ruler16 = p43.h;
        map.set(16, ruler16);
        r43 ruler32 = p43.e;
        map.set(32, ruler32);
        r43 ruler64 = p43.i;
        map.set(64, ruler64);
        r43 ruler128 = p43.c;
        map.set(128, ruler128);
        // rulers lists the same rulers in a different order from their flag values, and adds
        // p43.j, which has no flag in rulersByType.
        rulers = new q43[]{ruler1, ruler2, ruler4, ruler64, ruler16, ruler32, ruler8, p43.j, ruler128};
    }

    // packedInsets holds four 16-bit values: left, top, right, bottom
    public static final void putInsetValues(FloatValueRecorder recorder, pp0 insetRulers, long packedInsets, int width, int height) {
        if (LongComparator.equalsLong(packedInsets, -1L)) {
            return;
        }
        recorder.putFloatValue(insetRulers.b, (int) ((packedInsets >>> 48) & 65535));
        recorder.putFloatValue(insetRulers.c, (int) ((packedInsets >>> 32) & 65535));
        recorder.putFloatValue(insetRulers.d, width - (int) ((packedInsets >>> 16) & 65535));
        recorder.putFloatValue(insetRulers.e, height - (int) (packedInsets & 65535));
    }
}
