/*
 * The composition local of the colours of selected text (a ColorStyle); the default ones where no
 * theme provides them.
 */
package unnamed;

public final class TimestampKey {
    public static final LocalKey current = new LocalKey(() -> DefaultColors.defaultColorStyle, (byte) 0);

    private TimestampKey() {
    }
}
