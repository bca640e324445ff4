/*
 * The kind of a modifier node told of focus changes of the focus nodes it decorates (kind bit
 * 4096).
 */
package unnamed;

public abstract class FocusEventModifierNode extends ModifierNodeBase {
}
