/*
 * One of two behaviors, chosen by kind. Kind 0 draws the content lambda held in state inside a box
 * with remembered semantics. Any other kind computes a scale pivot for a menu from where it
 * overlaps its anchor, and stores that pivot in state as two packed floats.
 */
package unnamed;

import kotlin.Unit;

public final class SelectionHandleLambda implements BinaryFunction {
    public final byte kind;
    public final LazyState state;

    public SelectionHandleLambda(LazyState mutableBooleanState, byte b) {
        this.kind = b;
        this.state = mutableBooleanState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object unit = Unit.INSTANCE;
        LazyState mutableBooleanState = this.state;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Draws only when the composer reports the call cannot be skipped. The properties
                // lambda is created once and remembered, so each recomposition reuses the same
                // instance.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == ComposerConstants.Empty) {
                        rememberedValue = new ScrollStateLambda((byte) 8);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ValueCallback properties = (ValueCallback) rememberedValue;
                    Layouts.box(SemanticsModifiers.withSemantics(ModifierCompanion.INSTANCE, false, properties), (BinaryFunction) mutableBooleanState.getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Rect2 anchorBounds = (Rect2) obj;
                Rect2 menuBounds = (Rect2) obj2;
                int menuLeft = menuBounds.left;
                int menuBottom = menuBounds.bottom;
                int menuRight = menuBounds.right;
                int menuTop = menuBounds.top;
                int anchorRight = anchorBounds.right;
                int anchorTop = anchorBounds.top;
                int anchorBottom = anchorBounds.bottom;
                int anchorLeft = anchorBounds.left;
                float pivotY = 1.0f;
                float pivotX;
                // pivotX is 1 when the menu lies wholly left of the anchor, and 0 when it lies
                // wholly right of it. Otherwise it is the middle of the horizontal overlap as a
                // fraction of menu width. For example, a menu from 100 to 300 and an anchor from
                // 150 to 250 give an overlap center of 200, and (200 − 100) / 200 = 0.5. A
                // zero-width menu gets 0.
                if (menuLeft < anchorRight) {
                    if (menuRight <= anchorLeft) {
                        pivotX = 1.0f;
                    } else if (menuBounds.getWidth() != 0) {
                        // The midpoint uses integer division, so odd sums are rounded down before
                        // the fraction is formed.
                        pivotX = ((float) (((Math.max(anchorLeft, menuLeft) + Math.min(anchorBounds.right, menuRight)) / 2) - menuLeft)) / menuBounds.getWidth();
                    } else {
                        pivotX = 0.0f;
                    }
                } else {
                    pivotX = 0.0f;
                }
                // pivotY starts at 1, which it keeps when the menu lies wholly above the anchor.
                // It is 0 when the menu starts at or below the anchor's bottom. Otherwise it
                // follows the same overlap-midpoint rule used for pivotX.
                if (menuTop < anchorBottom) {
                    if (menuBottom > anchorTop) {
                        if (menuBounds.getHeight() != 0) {
                            pivotY = ((float) (((Math.max(anchorTop, menuTop) + Math.min(anchorBottom, menuBottom)) / 2) - menuTop)) / menuBounds.getHeight();
                        } else {
                            pivotY = 0.0f;
                        }
                    }
                } else {
                    pivotY = 0.0f;
                }
                // Replaces the state value so that anything reading it sees the new pivot.
                mutableBooleanState.setValue(new FloatMath(FloatMath.pack(pivotX, pivotY)));
                return unit;
        }
    }
}
