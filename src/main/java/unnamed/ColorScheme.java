/*
 * A vector image, as icons are given: its name, its default size in dp, the viewport its paths are
 * drawn in, the tree of groups and paths (root), an optional tint with its blend mode (16 marks no
 * tint), and whether it is mirrored in right-to-left layouts. version tells apart images built at
 * different times. named builds the image an icon stands for, 24 dp square with an empty tree;
 * drawing it is not needed here, the icon's name and description are what the screen shows.
 */
package unnamed;

import java.util.ArrayList;

public final class ColorScheme {
    private static int nextVersion;

    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final ItemGroup root;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final float version;

    public ColorScheme(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            ItemGroup root, long tintColor, int tintBlendMode, boolean autoMirror) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.root = root;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
        synchronized (ColorScheme.class) {
            this.version = nextVersion++;
        }
    }

    public static ColorScheme named(String name, boolean autoMirror) {
        return new ColorScheme(name, 24.0f, 24.0f, 24.0f, 24.0f, new ItemGroup(new ArrayList()), 16L, 5, autoMirror);
    }

    @Override
    public String toString() {
        return "ImageVector(" + this.name + ')';
    }
}
