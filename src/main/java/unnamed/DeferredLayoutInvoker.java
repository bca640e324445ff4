/*
 * Binary function that reruns MenuWidgets.dropdownMenu with the arguments it captured. It uses the
 * Composer it receives as its first argument, ignores the second, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class DeferredLayoutInvoker implements BinaryFunction {
    public final boolean hunter;
    public final Action0 forward;
    public final ComposeModifier rectangle;
    public final long triangle;
    public final ScrollPosition kiteshape;
    public final PopupOptions cow;
    public final Shape squareBoxStyle;
    public final long slicesize;
    public final float gradientAngle;
    public final ComposableLambda gradientSolidColor;
    public final int jaccounts;
    public final short dog;

    public DeferredLayoutInvoker(final boolean hunter, final Action0 forward, final ComposeModifier rectangle, final long triangle, final ScrollPosition kiteshape, final PopupOptions cow, final Shape squareBoxStyle, final long slicesize, final float gradientAngle, final ComposableLambda gradientSolidColor, final int jaccounts, final int dog) {
        this.hunter = hunter;
        this.forward = forward;
        this.rectangle = rectangle;
        this.triangle = triangle;
        this.kiteshape = kiteshape;
        this.cow = cow;
        this.squareBoxStyle = squareBoxStyle;
        this.slicesize = slicesize;
        this.gradientAngle = gradientAngle;
        this.gradientSolidColor = gradientSolidColor;
        this.jaccounts = jaccounts;
        // The final int is narrowed to a short for storage and passed back as dropdownMenu's last
        // argument, so only values in the short range survive unchanged.
        this.dog = (short)dog;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        final DeferredLayoutInvoker u = this;
        final int flags = u.jaccounts;
        final Composer composer = (Composer) p0;
        final int n = 1;
        // Bit 0 is set on the stored flags before Flags.update; for example, jaccounts 6 becomes 7
        // and 7 stays 7.
        MenuWidgets.dropdownMenu(this.hunter, u.forward, u.rectangle, u.triangle, u.kiteshape, u.cow, u.squareBoxStyle, u.slicesize, u.gradientAngle, u.gradientSolidColor, composer, Flags.update(flags | n), this.dog);
        return Unit.INSTANCE;
    }
}
