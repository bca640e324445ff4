/*
 * The state of a selectable text as it is saved and restored: its spans and its selection
 * (a SelectionPair, or null when nothing is selected), both snapshot state.
 */
package unnamed;

import java.util.Collections;

public final class ViewState {
    public final LazyState spans = ComposeUiUtilKt.mutableStateOf(Collections.emptyList());
    public final LazyState layout = ComposeUiUtilKt.mutableStateOf(null);
}
