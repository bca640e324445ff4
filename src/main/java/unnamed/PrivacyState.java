/*
 * The state of the screen that opens the privacy policy: errorState is why the last attempt to
 * open it failed, or null.
 */
package unnamed;

public final class PrivacyState {
    public final LazyState errorState = ComposeUiUtilKt.mutableStateOf(null);
}
