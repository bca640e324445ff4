/*
 * The composition local of the type scale (a TypographySet) under the names the screens read it
 * by; where no theme provides one, components get the baseline scale.
 */
package unnamed;

public final class TypographyKey {
    public static final LocalKey current = new LocalKey(TypographySet::defaults, (byte) 1);
    public static final LocalKey INSTANCE = current;
    public static final LocalKey local = current;
    public static final LocalKey a = current;

    private TypographyKey() {
    }
}
