/*
 * Marker interface that adds no members to HolderRegisteredNode.
 */
package unnamed;

public interface ScopedHost
extends HolderRegisteredNode {
}
