/*
 * Mutable holder for a Panel with enabled and attached flags.
 */
package unnamed;

public final class PanelState extends nk {
    public Panel panel;
    public boolean enabled;
    public boolean attached;
}
