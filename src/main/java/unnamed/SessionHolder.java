/*
 * The access session of the app: token is the session's key text, or null before one is known.
 */
package unnamed;

public final class SessionHolder {
    public final LazyState token = ComposeUiUtilKt.mutableStateOf(null);
}
