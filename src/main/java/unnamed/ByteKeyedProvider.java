/*
 * Supplies a new PackedColors on every call to a(), taking its bits from the byte id fixed at construction.
 */
package unnamed;

public final class ByteKeyedProvider implements Action0 {
    public final byte id;
    public static final ByteKeyedProvider sharedInstance = new ByteKeyedProvider((byte) 1);
    public static final ByteKeyedProvider freshInstance = new ByteKeyedProvider((byte) 0);

    public ByteKeyedProvider(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        long bits = PackedColors.b;
        // Only id 0 replaces the default PackedColors.b with mm.b(...); id 1 (sharedInstance) and any other
        // id keep PackedColors.b.
        switch (this.id) {
            case 0: {
                bits = CacheKeyAndColorHelpers.colorFromArgb(1308617531);
            }
        }
        return new ColorValue(bits);
    }
}
