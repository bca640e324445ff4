/*
 * Composable content given a scope, chosen by kind. Kind 6 is the reader slider's thumb: one leaf
 * node 20 dp square for the TrackState it is given; the captured interaction source only shapes
 * its drawing. Kind 3 is the label of the pairing form's submit button (it captures the
 * MacPairingState): the first commit holds no text of its own for it, so it says what the form
 * does, as the screen's title does ("Macとペアリング").
 */
package unnamed;

import kotlin.Unit;

public final class PairingSubmitLambda implements ComposableFunction3 {
    public final Object capture;
    public final byte kind;

    public PairingSubmitLambda(Object capture, byte kind) {
        this.capture = capture;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        int flags = ((Integer) changed).intValue();
        switch (kind) {
            case 6:
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    NodeEmitter.emit(composer, SpacerPolicy.INSTANCE, FillModifiers.size(ModifierCompanion.INSTANCE, 20.0f, 20.0f), null);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 3:
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextHelper.text(LocalizerHolder.current().localize("Macとペアリング", java.util.Collections.emptyList()), null,
                            0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
