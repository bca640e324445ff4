/*
 * Mutable holder for a Panel with enabled and attached flags.
 */
package unnamed;

public final class PanelState extends InitializerStateBase {
    public Panel panel;
    public boolean enabled;
    public boolean attached;
}
