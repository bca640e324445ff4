/*
 * A font family by its generic name, under the short name some code gives it: c is the monospaced
 * family.
 */
package unnamed;

public final class GenericFontFamily {
    public static final GenericFontFamily c = new GenericFontFamily("monospace");

    public final String name;

    public GenericFontFamily(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof GenericFontFamily && ((GenericFontFamily) other).name.equals(this.name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }
}
