/*
 * Effects and small modifier helpers under the name the screens call, each handing over to the
 * class that holds the concept: launchedEffect runs a suspend block in the composition's scope while
 * its key stays the same (the runtime's LaunchedEffect), disposableEffect and disposable run a block
 * when they enter the composition and dispose of what it returns when they leave or the key
 * changes; constrainWith and withModifierCallback append a CallbackModifier keeping a callback the
 * platform would call (gesture exclusion, key and scroll events), defaultShape is the rectangle, and
 * the thread-context helpers are kotlinx's. runCoroutine is launchedEffect with two keys; readingContent is the reader's opening screen (ReaderStatusScreens.opening).
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class EffectUtils {
    public static final Object NO_THREAD_ELEMENTS = ThreadContextKt.NO_THREAD_ELEMENTS;

    private EffectUtils() {
    }

    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer.runtime, 0);
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, scope -> (DisposableEffectResult) effect.invoke(scope), composer.runtime, 0);
    }

    public static void disposable(Object key, Function1 effect, Composer composer) {
        disposableEffect(key, effect, composer);
    }

    public static ComposeModifier constrainWith(Modifier modifier, Function1 callback) {
        return modifier.then(new CallbackModifier(callback));
    }

    public static ComposeModifier withModifierCallback(Modifier modifier, Function1 callback) {
        return modifier.then(new CallbackModifier(callback));
    }

    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }

    public static final RoundShape BACKDROP_SHAPE = new RoundShape(0);

    // Runs effect after each composition that completes (the runtime's SideEffect).
    public static void sideEffect(kotlin.jvm.functions.Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer.runtime, 0);
    }

    // A fixed-duration animation (EasingAnimationSpec); defaults bit 1 leaves the duration at 300 ms.
    public static EasingAnimationSpec tween(int durationMillis, Easing easing, int defaults) {
        return new EasingAnimationSpec((defaults & 1) != 0 ? 300 : durationMillis, easing);
    }

    // The rectangle, the shape of a background that fills its node.
    public static final RoundShape defaultShape = BACKDROP_SHAPE;

    public static void runCoroutine(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer.runtime, 0);
    }


    public static void readingContent(Opening opening, kotlin.jvm.functions.Function0 onClose, Modifier modifier,
            Composer composer, int changed) {
        ReaderStatusScreens.opening(opening, onClose, modifier, composer, changed);
    }
}
