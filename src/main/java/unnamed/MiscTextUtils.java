/*
 * Text helpers called from Java under this class's name: foldCase and hasDuplicates delegate to
 * BuildersKt; keyEventType is a key event's type. undispatchedCompletion gives the undispatched
 * coroutine (UndispatchedCoroutineBase) whose thread context a resumption also restores; none runs
 * that way here, so null.
 */
package unnamed;

public final class MiscTextUtils {
    private MiscTextUtils() {
    }

    public static UndispatchedCoroutineBase undispatchedCompletion(kotlin.coroutines.Continuation continuation, kotlin.coroutines.CoroutineContext context, Object oldValue) {
        return null;
    }

    // foldCase: the form in which two file names count as the same (BuildersKt.foldCase).
    public static String foldCase(String name) {
        return BuildersKt.foldCase(name);
    }

    public static boolean hasDuplicates(java.util.List list) {
        return BuildersKt.hasDuplicates(list);
    }

    // The type of a key event as a text field reads it: 2 a key pressed, 1 one let go, 0 any other.
    public static int keyEventType(android.view.KeyEvent event) {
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
