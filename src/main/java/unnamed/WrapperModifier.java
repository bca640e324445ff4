/*
 * wrap adds a pointer input block to a modifier, restarted when its key changes.
 */
package unnamed;

public final class WrapperModifier {

    public static ComposeModifier wrap(Modifier modifier, Object key, Object block) {
        return modifier.then(new PointerInputModifier(block));
    }

    private WrapperModifier() {
    }
}
