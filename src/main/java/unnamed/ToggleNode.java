/*
 * A modifier node of a control that toggles (LazyAction kind 3): enabled is its value now, and the
 * listener gets the value a toggle asks for, the opposite one.
 */
package unnamed;

import java.util.function.Consumer;

public abstract class ToggleNode extends ModifierNodeBase {
    public boolean enabled;
    public Consumer<Boolean> listener;
}
