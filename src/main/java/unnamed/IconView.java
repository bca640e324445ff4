/*
 * The Icon composable: one leaf node of the icon's default size (unless the modifier sizes it)
 * carrying the modifier it is given. With a content description the node says it is an image and
 * carries the description; without one it is decoration and says nothing. The tint only colours
 * the drawing. defaults marks the arguments left at their defaults: bit 4 for the modifier and bit
 * 8 for the tint.
 */
package unnamed;

import kotlin.Unit;

public final class IconView {
    private static final Role IMAGE = new Role(5);

    private IconView() {
    }

    public static void icon(IconImage image, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        composer.startReplaceGroup(-126890956);
        Modifier base = (defaults & 4) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        Modifier sized = FillModifiers.defaultMinSize(base, image.defaultSize, image.defaultSize);
        if (contentDescription != null) {
            sized = SemanticsModifiers.semantics(sized, false, scope -> {
                SemanticsFunctions.setContentDescription((SemanticsScope) scope, contentDescription);
                SemanticsFunctions.setRole((SemanticsScope) scope, IMAGE);
                return Unit.INSTANCE;
            });
        }
        NodeEmitter.emit(composer, SpacerPolicy.INSTANCE, sized, null);
        composer.endGroup();
    }
}
