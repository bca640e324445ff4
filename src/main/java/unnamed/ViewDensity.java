/*
 * The density of the layout node something is drawn for: its owner's density, font scale and
 * layout direction.
 */
package unnamed;

public final class ViewDensity implements Density {
    public final LayoutNode owner;

    public ViewDensity(LayoutNode owner) {
        this.owner = owner;
    }

    @Override
    public float getDensity() {
        return this.owner.getDensity();
    }

    @Override
    public float getFontScale() {
        return this.owner.getFontScale();
    }
}
