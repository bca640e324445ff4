/*
 * The keyboard actions of a text field: what runs when the input method's done key is pressed.
 * The constructor takes the onDone callback and the compiled-defaults mask whose set bits leave the
 * other keys (go, next, previous, search, send) without an action.
 */
package unnamed;

public final class ModifierLambda {
    public final ValueCallback onDone;

    public ModifierLambda(ValueCallback onDone, int defaults) {
        this.onDone = onDone;
    }
}
