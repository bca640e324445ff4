/*
 * Passes two flags, a count and an og options value straight to pg without adding state.
 */
package unnamed;

public final class ConfigNode
extends pg {
    public ConfigNode(boolean first, boolean second, int count, og options) {
        super(first, second, count, options);
    }
}
