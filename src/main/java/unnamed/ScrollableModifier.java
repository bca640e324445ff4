/*
 * Declares no members beyond those inherited from Placeholder.
 */
package unnamed;

public interface ScrollableModifier extends Placeholder {
}
