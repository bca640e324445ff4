/*
 * The properties of a popup: whether it takes focus, its secure policy, whether it is clipped to
 * the screen, and flags of its window.
 */
package unnamed;

public final class SwitchConfig {
    public final boolean focusable;
    public final SwitchAlignment securePolicy;
    public final boolean clippingEnabled;
    public final int flags;

    public SwitchConfig(boolean focusable, SwitchAlignment securePolicy, boolean clippingEnabled, int flags) {
        this.focusable = focusable;
        this.securePolicy = securePolicy;
        this.clippingEnabled = clippingEnabled;
        this.flags = flags;
    }
}
