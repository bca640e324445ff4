/*
 * The type scale's composition local under the name the shelf screens read it by: TypographyKey's.
 */
package unnamed;

public final class TypeScaleKey {
    public static final LocalKey LOCAL = TypographyKey.current;

    private TypeScaleKey() {
    }
}
