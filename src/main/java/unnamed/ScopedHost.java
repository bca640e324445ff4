/*
 * Marker interface that adds no members to x40.
 */
package unnamed;

public interface ScopedHost
extends x40 {
}
