/*
 * Helpers for composable calls under the name the screens use. update and its other names turn the
 * changed flags a restart lambda captured into the flags of the call it makes again (the runtime's
 * updateChangedFlags). backHandler registers a handler for the back press while it is in the
 * composition: with enabled true a back press runs onBack, and onProgress would get a predictive
 * swipe's progress and whether it is still going. insetsSides names the left and right sides of the
 * window insets.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Flags {
    public static final int insetsSides = 15;

    private Flags() {
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return update(flags);
    }

    public static int updateChanged(int flags) {
        return update(flags);
    }

    public static int updateFlags(int flags) {
        return update(flags);
    }


    public static int changed(int flags) {
        return update(flags);
    }

    public static int keyOf(int flags) {
        return update(flags);
    }

    public static int bitsFor(int flags) {
        return update(flags);
    }

    public static void backHandler(boolean enabled, Function2 onProgress, Function0 onBack, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new BackDispatcher.Handler();
            composer.updateRememberedValue(remembered);
        }
        BackDispatcher.Handler handler = (BackDispatcher.Handler) remembered;
        handler.enabled = enabled;
        handler.onProgress = onProgress;
        handler.onBack = onBack;
        EffectsKt.DisposableEffect(handler, scope -> {
            BackDispatcher.add(handler);
            return (DisposableEffectResult) () -> BackDispatcher.remove(handler);
        }, composer.runtime, 0);
    }

    // A text field of a tar header: the length bytes from offset, up to the first NUL, as UTF-8
    // text without surrounding spaces.
    public static String readField(byte[] header, int offset, int length) {
        int end = offset;
        while (end < offset + length && header[end] != 0) {
            end++;
        }
        return kotlin.text.StringsKt.decodeToString(header, offset, end, false).trim();
    }

    // Whether a persisted read grant on uri is already held through resolver.
    public static Boolean hasUriPermission(android.content.ContentResolver resolver, String uri) {
        for (android.content.UriPermission permission : resolver.getPersistedUriPermissions()) {
            if (permission.isReadPermission() && permission.getUri().toString().equals(uri)) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
