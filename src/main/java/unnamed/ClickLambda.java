/*
 * Actions on a state, by kind: 9 clears it (dismisses the forget confirmation of the pairing
 * screen by forgetting which Mac it was for); 22 and 23 open the settings screen's choice of a
 * setting by putting the enum whose options it lists into the state (PageTurnMode for the tap's
 * page turn, ZoomMode for the turn while zoomed).
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ClickLambda implements Action0 {
    public final MutableState state;
    public final byte kind;

    public ClickLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 9:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(PageTurnMode.class);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(ZoomMode.class);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
