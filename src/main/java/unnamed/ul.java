/*
 * Text helpers called from Java under the short names the files use, each delegating to
 * kotlin.text: R parses a decimal long, null when the text is not one. d0 gives the undispatched
 * coroutine (uy2) whose thread context a resumption also restores; none runs that way here, so null.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class ul {
    private ul() {
    }

    public static uy2 d0(kotlin.coroutines.Continuation continuation, kotlin.coroutines.CoroutineContext context, Object oldValue) {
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
}
