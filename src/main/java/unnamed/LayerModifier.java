/*
 * The modifiers a WrappingLayer applies to the positions that pass through it.
 */
package unnamed;

public interface LayerModifier {
}
