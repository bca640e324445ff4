/*
 * Composable content given a scope, chosen by kind. Kind 6 is the reader slider's thumb: one leaf
 * node 20 dp square for the TrackState it is given; the captured interaction source only shapes
 * its drawing. Kind 3, the label of the pairing form's submit button (captures the
 * MacPairingState), belongs to that form.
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
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
