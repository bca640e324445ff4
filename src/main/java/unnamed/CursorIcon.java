/*
 * A mouse pointer icon that a node can ask the platform to show; AndroidPointerIcon names one by
 * its platform type.
 */
package unnamed;

public interface CursorIcon {
}
