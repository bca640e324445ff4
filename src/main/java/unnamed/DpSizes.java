/*
 * Holds shared dp constants that are built once when the class is initialized: corner sizes (CornerSize) from
 * CornerSize.dp for 4 to 48 dp, and a zero DpValue.
 */
package unnamed;

public abstract class DpSizes {
    public static final CornerSize size48 = CornerSize.dp(48.0f);
    public static final CornerSize size28 = CornerSize.dp(28.0f);
    public static final CornerSize size32 = CornerSize.dp(32.0f);
    public static final CornerSize size4 = CornerSize.dp(4.0f);
    public static final CornerSize size16 = CornerSize.dp(16.0f);
    public static final CornerSize size20 = CornerSize.dp(20.0f);
    public static final CornerSize size12 = CornerSize.dp(12.0f);
    public static final CornerSize size8 = CornerSize.dp(8.0f);
    public static final DpValue zeroDp;

    static {
        new DpValue(48.0f);
        new DpValue(28.0f);
        new DpValue(32.0f);
        new DpValue(4.0f);
        new DpValue(16.0f);
        new DpValue(20.0f);
        new DpValue(12.0f);
        // zeroDp is the only DpValue this initializer stores.
        zeroDp = new DpValue(0.0f);
        new DpValue(8.0f);
    }

    // The width and the height of a size packed in dp (width high, height low).
    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
    }
}
