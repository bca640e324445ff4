/*
 * kotlinx's coroutine builders in the form the Java files and the hand-written state machines call
 * them: launch and async take the defaults mask of their compiled form (bit 1 leaves the context
 * empty, bit 2 starts as DEFAULT), and the suspending ones take the caller's continuation and
 * return COROUTINE_SUSPENDED when they suspend. Each one runs kotlinx's own builder.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

public final class BuildersKt {

    private BuildersKt() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return kotlinx.coroutines.BuildersKt.launch(scope, contextOf(context, defaults), startOf(start, defaults), block);
    }

    public static Deferred async(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return kotlinx.coroutines.BuildersKt.async(scope, contextOf(context, defaults), startOf(start, defaults), block);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }

    public static Object coroutineScope(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static Object runBlocking(Function2 block) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    // Whether a scroll delta is too small to move anything: under half a pixel.
    public static boolean isNegligible(float delta) {
        return Math.abs(delta) < 0.5f;
    }

    private static CoroutineContext contextOf(CoroutineContext context, int defaults) {
        return (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
    }

    private static CoroutineStart startOf(CoroutineStart start, int defaults) {
        return (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start;
    }

    // The form of a path in which names that differ only in case or Unicode normalisation are
    // the same: NFC, lower case.
    public static String foldCase(String path) {
        return java.text.Normalizer.normalize(path, java.text.Normalizer.Form.NFC).toLowerCase(java.util.Locale.ROOT);
    }

    public static boolean hasDuplicates(java.util.List list) {
        return new java.util.HashSet(list).size() != list.size();
    }
}
