/*
 * The Image composable for a decoded bitmap (a cover, a page's preview): one layout node of the
 * modifier's size holding the image. A content description, when given, becomes the node's
 * description with the Image role; its painter is a BitmapPainter of the whole bitmap, whose
 * drawing is the renderer's, which this stand-in of the renderer does not do.
 */
package unnamed;

import kotlin.Unit;

public final class BitmapImage {

    public static void show(BitmapHolder image, String contentDescription, Modifier modifier, Composer composer) {
        Modifier chain = SemanticsModifiers.semantics(modifier != null ? modifier : ModifierCompanion.INSTANCE, false, scope -> {
            if (contentDescription != null) {
                SemanticsFunctions.setContentDescription((SemanticsScope) scope, contentDescription);
            }
            SemanticsFunctions.setRole((SemanticsScope) scope, new Role(5));
            return Unit.INSTANCE;
        });
        long size = ((long) image.bitmap.getWidth() << 32) | (image.bitmap.getHeight() & 0xFFFFFFFFL);
        BoxLayout.emit(composer, SpacerPolicy.INSTANCE, chain.then(ComposeUtils2.createHeaderLayout(new BitmapPainter(image, size),
                null, null)), null);
    }

    private BitmapImage() {
    }
}
