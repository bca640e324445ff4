/*
 * The Icon composable: one layout node, 24 dp square unless the modifier sizes it, showing a vector
 * image. A content description, when given, becomes the node's description with the Image role;
 * the tint only colours the drawing, which this stand-in of the renderer does not do.
 */
package unnamed;

import kotlin.Unit;

public final class IconView {

    public static void icon(ColorScheme image, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        Modifier base = modifier != null ? modifier : ModifierCompanion.INSTANCE;
        Modifier chain = FillModifiers.defaultMinSize(base, image != null ? image.defaultWidth : 24.0f, image != null ? image.defaultHeight : 24.0f);
        if (contentDescription != null) {
            chain = SemanticsModifiers.semantics(chain, false, scope -> {
                SemanticsFunctions.setContentDescription((SemanticsScope) scope, contentDescription);
                SemanticsFunctions.setRole((SemanticsScope) scope, new Role(5));
                return Unit.INSTANCE;
            });
        }
        BoxLayout.emit(composer, SpacerPolicy.INSTANCE, chain, null);
    }

    private IconView() {
    }
}
