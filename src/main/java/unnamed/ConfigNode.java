/*
 * Passes two flags, a count and an ConfigNodeOptions options value straight to ConfigNodeBase without adding state.
 */
package unnamed;

public final class ConfigNode
extends ConfigNodeBase {
    public ConfigNode(boolean first, boolean second, int count, ConfigNodeOptions options) {
        super(first, second, count, options);
    }
}
