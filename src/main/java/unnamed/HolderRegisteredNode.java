/*
 * Marker of modifier nodes that register themselves with a holder while attached.
 */
package unnamed;

public interface HolderRegisteredNode {
}
