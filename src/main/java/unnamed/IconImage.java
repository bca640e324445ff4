/*
 * A vector icon of the app's icon set, known by its name; its outline is only drawn by a real
 * renderer, so the stand-in keeps the name and the default size (24 dp).
 */
package unnamed;

public final class IconImage {
    public final String name;
    public final float defaultSize;

    public IconImage(String name) {
        this.name = name;
        this.defaultSize = 24.0f;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof IconImage && ((IconImage) obj).name.equals(this.name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "Icon(" + this.name + ")";
    }
}
