/*
 * The type scale's composition local under the name the reader's chrome reads it by.
 */
package unnamed;

public final class TypographyKeys {
    public static final LocalKey typography = TypographyKey.current;

    private TypographyKeys() {
    }
}
