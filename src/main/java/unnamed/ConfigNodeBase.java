/*
 * A configuration of two flags, a count and an ConfigNodeOptions options value, kept as given for its
 * subclasses and readers.
 */
package unnamed;

public class ConfigNodeBase {
    public final boolean first;
    public final boolean second;
    public final int count;
    public final ConfigNodeOptions options;

    public ConfigNodeBase(boolean first, boolean second, int count, ConfigNodeOptions options) {
        this.first = first;
        this.second = second;
        this.count = count;
        this.options = options;
    }
}
