/*
 * Whether a reusable content host shows its content (LambdaDispatcher kind 16): while it is not
 * active the content is kept deactivated, to be reused.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class ReusableHostState {
    public final MutableState<Boolean> active = ComposeUiUtilKt.mutableStateOf(Boolean.TRUE);
}
