/*
 * Places a selection handle's popup: at the handle's position, with the popup's start or end
 * corner there as anchor says (ResourceUtils.startAnchor or endAnchor).
 */
package unnamed;

public final class SwitchLambda {
    public final BiasPoint anchor;
    public final ToggleItem item;

    public SwitchLambda(BiasPoint anchor, ToggleItem item) {
        this.anchor = anchor;
        this.item = item;
    }

    public long position() {
        return this.item.handlePosition();
    }
}
