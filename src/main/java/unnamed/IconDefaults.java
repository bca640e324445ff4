/*
 * The layout node's companion under the name the emitting code reads; it only checks that the
 * layout node class is ready before a node is emitted.
 */
package unnamed;

public final class IconDefaults {
    public static final IconDefaults COMPANION = new IconDefaults();

    private IconDefaults() {
    }
}
