/*
 * Composable label for a Shelf whose form is chosen by kind. Both branches pick the title the same
 * way: a localized fixed string when the shelf id equals the reserved device id, otherwise the
 * shelf's own title. Kind 0 emits plain text through TextHelper.text. Every other kind tags the text with
 * "shelf.title", attaches a remembered TaskDispatcher through SemanticsModifiers.semantics and passes different flag arguments. When
 * the composer allows skipping, only Q is called.
 */
package unnamed;

import kotlin.Unit;

public final class DeviceLabelLambda implements BinaryFunction {
    public final byte kind;
    public final Shelf shelf;

    public DeviceLabelLambda(Shelf shelf, byte kind) {
        this.kind = kind;
        this.shelf = shelf;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Object unit = Unit.INSTANCE;
        Shelf shelf = this.shelf;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Work happens only when N approves, given bit 0 of changed and whether bits 0 and
                // 1 differ from 2; for changed 2 the second argument is false.
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    String title;
                    if (shelf.id.equals("raikiri.device")) {
                        // The localized string takes no format arguments, so an empty array goes
                        // through ArrayUtils.asList.
                        Object[] args = new Object[0];
                        title = StringResolver.shared().localize("\u3053\u306e\u7aef\u672b\u5185", ArrayUtils.asList(args));
                    } else {
                        title = shelf.name;
                    }
                    TextHelper.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 0, 24960, 241662);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    // Explicit null check on shelf; branch 0 relies on the shelf.id dereference
                    // instead.
                    shelf.getClass();
                    String title;
                    if (shelf.id.equals("raikiri.device")) {
                        Object[] args = new Object[0];
                        title = StringResolver.shared().localize("\u3053\u306e\u7aef\u672b\u5185", ArrayUtils.asList(args));
                    } else {
                        title = shelf.name;
                    }
                    ModifierChain modifier = SemanticsModifiers.testTag(EmptyModifierHolder.a, "shelf.title");
                    // A new TaskDispatcher is stored only while the slot holds the empty sentinel ComposerConstants.EMPTY, and
                    // the same instance is reused on later passes.
                    Object cached = composer.rememberedValue();
                    if (cached == ComposerConstants.EMPTY) {
                        cached = new TaskDispatcher((byte) 22);
                        composer.updateRememberedValue(cached);
                    }
                    TextHelper.text(title, SemanticsModifiers.semantics(modifier, false, (OneArgFunction) cached), 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer,
                            0, 24960, 241660);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
