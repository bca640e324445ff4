/*
 * View model of the access-key wall. Holds the typed key (input, also read as query), whether an
 * activation is running (loading) and the last failure's message (error); the outcome of the last
 * activation (activated, rejected or expired) goes to result, the app's outcome flow that the app root
 * shows. Typing sets the input (BridgeLambda kind 6). The submit (ViewActionDispatcher kind 8) checks
 * the key through DecodeBlock kinds 29 and 28, which report here.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AccessKeyViewModel {
    public final TrialLicenseManager manager;
    public final CoroutineScope scope;
    public final CoroutineScope mainScope;
    public final MutableState input = ComposeUiUtilKt.mutableStateOf("");
    // The same state as input, under the name the submit reads.
    public final MutableState query = input;
    public final MutableState loading = ComposeUiUtilKt.mutableStateOf(Boolean.FALSE);
    public final MutableState error = ComposeUiUtilKt.mutableStateOf(null);
    public final MutableStateFlow result;

    public AccessKeyViewModel(TrialLicenseManager manager, CoroutineScope scope, CoroutineScope mainScope, MutableStateFlow result) {
        this.manager = manager;
        this.scope = scope;
        this.mainScope = mainScope;
        this.result = result;
    }

    public final boolean isBusy() {
        return ((Boolean) this.loading.getValue()).booleanValue();
    }

    public final boolean isActive() {
        return isBusy();
    }

    // The notice for an activation's outcome; a bad or expired key leaves the wall in force.
    public final void onResult(ActivationResult outcome) {
        this.loading.setValue(Boolean.FALSE);
        if (outcome instanceof ActivationResult.Activated) {
            this.result.setValue(new PageStateActivated());
        } else if (outcome instanceof ActivationResult.Invalid) {
            this.result.setValue(new PageStateRejected());
        } else {
            this.result.setValue(PageStateExpired.INSTANCE);
        }
    }

    public final void onFailure(Throwable failure) {
        this.loading.setValue(Boolean.FALSE);
        String message = failure.getMessage();
        this.error.setValue(message != null ? message : failure.toString());
    }
}
