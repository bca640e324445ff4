/*
 * Base of a status that a screen shows as a notice; each status is its own subclass, and kind
 * tells the subclasses that share one body apart.
 */
package unnamed;

public abstract class LayoutMode {
    public final byte kind;

    public LayoutMode(byte kind) {
        this.kind = kind;
    }
}
