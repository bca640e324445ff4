/*
 * Helpers some screens call under this name: testTag, also l, is SemanticsModifiers.testTag.
 */
package unnamed;

public final class ResourceUtils {

    public static ComposeModifier testTag(Modifier modifier, String tag) {
        return SemanticsModifiers.testTag(modifier, tag);
    }

    public static ComposeModifier l(Modifier modifier, String tag) {
        return SemanticsModifiers.testTag(modifier, tag);
    }

    /** Where a selection handle is anchored: at the start or the end of its popup. */
    public static final BiasPoint startAnchor = BiasPoint.TOP_START;
    public static final BiasPoint endAnchor = new BiasPoint(1.0f, -1.0f);

    /** A sheet's drag handle by default: 32 dp wide, 4 dp high, in the on-surface-variant colour. */
    public static final float DEFAULT_ALPHA = 32.0f;
    public static final float DEFAULT_SCALE = 4.0f;
    public static final ColorRole CONTAINER_COLOR = ColorRole.OnSurfaceVariant;

    /** The content a dialog's layout shows until it is given its own: nothing. */
    public static final BinaryFunction defaultContent = (composer, changed) -> kotlin.Unit.INSTANCE;
}
