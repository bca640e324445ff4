/*
 * The settings screen's template export job (kind 18): writes the translation template through
 * the settings' writeTemplate and leaves the outcome in status, the written file's name
 * (PhoneLayout) or TabletLayout when nothing was written. submitting goes back to false however
 * the job ends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import java.util.concurrent.CancellationException;

public final class ActionBlock extends SuspendLambda implements BinaryFunction {
    public final SettingsState settings;
    public final byte kind;
    private int label;

    public ActionBlock(SettingsState settings, Continuation completion, byte kind) {
        super(2, completion);
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ActionBlock) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Object> create(Continuation<Object> completion, Object value) {
        return new ActionBlock(this.settings, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SettingsState settings = this.settings;
        Object name;
        try {
            if (this.label == 0) {
                ResultChecks.throwOnFailure(result);
                this.label = 1;
                name = settings.writeTemplate(this);
                if (name == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return name;
                }
            } else {
                ResultChecks.throwOnFailure(result);
                name = result;
            }
        } catch (CancellationException e) {
            settings.submitting.setValue(Boolean.FALSE);
            throw e;
        } catch (Exception e) {
            name = null;
        }
        settings.status.setValue(name != null ? new PhoneLayout((String) name) : TabletLayout.INSTANCE);
        settings.submitting.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
