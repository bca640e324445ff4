/*
 * Provides a new WeightModifier, built with 1.0f and true, on each call.
 */
package unnamed;

public interface Defaults2 extends LabelScope {
    static UiModifier defaultFill() {
        return new WeightModifier(1.0f, true);
    }

    /**
     * The scope a row gives its content.
     */
    Defaults2 INSTANCE = new Defaults2() {
    };
}
