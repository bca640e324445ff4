/*
 * The focus properties a focus node has when they are read: canFocus tells whether it may take
 * focus.
 */
package unnamed;

public final class FocusProperties {
    public final boolean canFocus;

    public FocusProperties(boolean canFocus) {
        this.canFocus = canFocus;
    }
}
