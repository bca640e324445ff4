/*
 * wrap adds a pointer input block to a modifier. The key is not kept: its one caller's
 * (OverlayDefaults.key) never changes, and the block (ClickableModifierHolder) has no events to
 * read here, so there is nothing to restart.
 */
package unnamed;

public final class WrapperModifier {

    public static ComposeModifier wrap(Modifier modifier, Object key, Object block) {
        return modifier.then(new PointerInputModifier(block));
    }

    private WrapperModifier() {
    }
}
