/*
 * A panel that PanelState holds, with no state of its own.
 */
package unnamed;

public class Panel {
}
