/*
 * A vector icon of the app's icon set, known by its name: the image (ColorScheme) an icon stands
 * for, 24 dp square; its outline is only drawn by a real renderer.
 */
package unnamed;

import java.util.ArrayList;

public final class IconImage extends ColorScheme {

    public IconImage(String name) {
        super(name, 24.0f, 24.0f, 24.0f, 24.0f, new ItemGroup(new ArrayList()), 16L, 5, false);
    }
}
