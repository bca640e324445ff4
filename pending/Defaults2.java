/*
 * Provides a new FillModifier, built with 1.0f and true, on each call.
 */
package unnamed;

public interface Defaults2 {
    static UiModifier defaultFill() {
        return new FillModifier(1.0f, true);
    }
}
