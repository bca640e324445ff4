/*
 * Captures every argument of a Scaffolds.scaffold call. Each invocation calls the card again with
 * the same values, using the composer it is given.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ShapedSurfaceLambda implements BinaryFunction {
    public final Modifier shape;
    public final Function2 color;
    public final Function3 modifier;
    public final Function2 border;
    public final Function2 content;
    public final Function2 background;
    public final Object transition;
    public final long duration;
    public final long delay;
    public final short size;
    public final byte flags;
    public final int index;

    public ShapedSurfaceLambda(Modifier shape, Function2 cachedLookupKey, Function2 background, Function2 border, Function2 content, int flags, long duration, long delay, Object transformMapping, Function3 cachedLookupKey2, int index, int size) {
        this.shape = shape;
        this.color = cachedLookupKey;
        this.background = background;
        this.border = border;
        this.content = content;
        // The flags are narrowed to a byte here, and the size to a short below. Any value outside
        // those ranges wraps when it is stored.
        this.flags = (byte) flags;
        this.duration = duration;
        this.delay = delay;
        this.transition = transformMapping;
        this.modifier = cachedLookupKey2;
        this.index = index;
        this.size = (short) size;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets bit 0 of the stored change flags before they are passed on, marking this as a
        // forced call. The other bits come unchanged from index.
        int changed = Flags.updateFlags(this.index | 1);
        Scaffolds.scaffold(this.shape, this.color, this.background, this.border, this.content, this.flags, this.duration, this.delay, this.transition, this.modifier, composer, changed, this.size);
        return Unit.INSTANCE;
    }
}
