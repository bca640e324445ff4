/*
 * Maps single-bit flag values to rulers and writes packed inset values into a FloatValueRecorder
 * as ruler positions.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;

public abstract class PaddingApplier {
    public static final MutableIntObjectMap rulersByType;
    public static final WindowInsetsRulerGroup[] rulers;

    static {
        MutableIntObjectMap map = new MutableIntObjectMap(8);
        rulersByType = map;
        WindowInsetsRulerGroup.a.getClass();
        NamedWindowInsetsRulers ruler1 = WindowInsetsRulerKinds.g;
        map.set(1, ruler1);
        NamedWindowInsetsRulers ruler2 = WindowInsetsRulerKinds.f;
        map.set(2, ruler2);
        NamedWindowInsetsRulers ruler4 = WindowInsetsRulerKinds.b;
        map.set(4, ruler4);
        NamedWindowInsetsRulers ruler8 = WindowInsetsRulerKinds.d;
        map.set(8, ruler8);
        NamedWindowInsetsRulers ruler16 = WindowInsetsRulerKinds.h;
        map.set(16, ruler16);
        NamedWindowInsetsRulers ruler32 = WindowInsetsRulerKinds.e;
        map.set(32, ruler32);
        NamedWindowInsetsRulers ruler64 = WindowInsetsRulerKinds.i;
        map.set(64, ruler64);
        NamedWindowInsetsRulers ruler128 = WindowInsetsRulerKinds.c;
        map.set(128, ruler128);
        // rulers lists the same rulers in a different order from their flag values, and adds
        // WindowInsetsRulerKinds.j, which has no flag in rulersByType.
        rulers = new WindowInsetsRulerGroup[]{ruler1, ruler2, ruler4, ruler64, ruler16, ruler32, ruler8, WindowInsetsRulerKinds.j, ruler128};
    }

    // packedInsets holds four 16-bit values: left, top, right, bottom
    public static final void putInsetValues(FloatValueRecorder recorder, RectRulers insetRulers, long packedInsets, int width, int height) {
        if (LongComparator.equalsLong(packedInsets, -1L)) {
            return;
        }
        recorder.putFloatValue(insetRulers.b, (int) ((packedInsets >>> 48) & 65535));
        recorder.putFloatValue(insetRulers.c, (int) ((packedInsets >>> 32) & 65535));
        recorder.putFloatValue(insetRulers.d, width - (int) ((packedInsets >>> 16) & 65535));
        recorder.putFloatValue(insetRulers.e, height - (int) (packedInsets & 65535));
    }
}
