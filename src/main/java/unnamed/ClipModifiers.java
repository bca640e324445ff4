/*
 * clip cuts content to a shape when it is drawn; this stand-in of the renderer does not draw, so
 * the modifier stays as given.
 */
package unnamed;

public final class ClipModifiers {

    public static ComposeModifier clip(Modifier modifier, Shape shape) {
        return (ComposeModifier) modifier;
    }

    private ClipModifiers() {
    }
}
