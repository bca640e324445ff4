/*
 * Marker type shared by the placeholder objects, which add no members of their own.
 */
package unnamed;

public interface Placeholder {
}
