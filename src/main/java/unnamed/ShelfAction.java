/*
 * Composable calls of the shelf around one action, chosen by kind: 8 composes
 * ComposeUtils2.EmptyShelf again and 10 ComposeUtils2.ShelfBanner again with the action and the
 * changed flags of the call they were made for; 9 is the banner's content, a box that runs the
 * action when tapped.
 */
package unnamed;

import kotlin.Unit;

public final class ShelfAction implements BinaryFunction {
    public final Action0 action;
    public final int changed;
    public final byte kind;

    public ShelfAction(Action0 action, int changed, byte kind) {
        this.action = action;
        this.changed = changed;
        this.kind = kind;
    }

    public ShelfAction(Action0 action, byte kind) {
        this(action, 0, kind);
    }

    @Override
    public final Object invoke(Object composerRaw, Object changedRaw) {
        Composer composer = (Composer) composerRaw;
        switch (this.kind) {
            case 8:
                ComposeUtils2.EmptyShelf(this.action, composer, Flags.update(this.changed | 1));
                break;
            case 9: {
                int changed = (Integer) changedRaw;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ComposeModifier tappable = BoxAlignment.clickable(FillModifiers.fillMaxWidth, true, null, null, this.action, 0);
                    Layouts.box(PaddingModifiers.padding(tappable, 12.0F), new ContentLambdas((byte) 0), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default:
                ComposeUtils2.ShelfBanner(this.action, composer, Flags.update(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
