/*
 * Marker of modifier nodes that own a replaceable scope block.
 */
package unnamed;

public interface ScopeOwner {
}
