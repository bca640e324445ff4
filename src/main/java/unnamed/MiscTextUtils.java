/*
 * Text helpers called from Java under the short names the files use, each delegating to
 * kotlin.text: R parses a decimal long, null when the text is not one. E is a key event's type. d0
 * gives the undispatched coroutine (UndispatchedCoroutineBase) whose thread context a resumption also restores; none runs
 * that way here, so null.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class MiscTextUtils {
    private MiscTextUtils() {
    }

    public static UndispatchedCoroutineBase d0(kotlin.coroutines.Continuation continuation, kotlin.coroutines.CoroutineContext context, Object oldValue) {
        return null;
    }

    public static Long R(String text) {
        return StringsKt.toLongOrNull(text);
    }

    // o: the form in which two file names count as the same (BuildersKt.foldCase).
    public static String o(String name) {
        return BuildersKt.foldCase(name);
    }

    public static boolean F(java.util.List list) {
        return BuildersKt.hasDuplicates(list);
    }

    // The type of a key event as a text field reads it: 2 a key pressed, 1 one let go, 0 any other.
    public static int E(android.view.KeyEvent event) {
        switch (event.getAction()) {
            case android.view.KeyEvent.ACTION_DOWN:
                return 2;
            case android.view.KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}
