/*
 * The composition a piece of content is composed into.
 */
package unnamed;

public interface CompositionOwner {
}
