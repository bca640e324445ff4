/*
 * The type every modifier object implements: the empty modifier, combined chains and each
 * element. It joins the names the UI code uses for a Modifier chain (Modifier, UiModifier, ModifierChain),
 * so a chain built under one name can be passed on under any other.
 */
package unnamed;

public interface ComposeModifier extends UiModifier, ModifierChain {
}
