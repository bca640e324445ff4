/*
 * State makers under the names the composables call: mutableState and mutableStateOf give the app's
 * snapshot-backed state, which compares values structurally.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

public final class ComposeUiUtilKt {
    private ComposeUiUtilKt() {
    }

    public static LazyState mutableState(Object value) {
        return new LazyState(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static LazyState mutableStateOf(Object value) {
        return mutableState(value);
    }

    // The bytes as text in the charset, or null when they are not valid in it.
    public static String decodeStrict(byte[] bytes, java.nio.charset.Charset charset) {
        try {
            return charset.newDecoder()
                    .onMalformedInput(java.nio.charset.CodingErrorAction.REPORT)
                    .onUnmappableCharacter(java.nio.charset.CodingErrorAction.REPORT)
                    .decode(java.nio.ByteBuffer.wrap(bytes)).toString();
        } catch (java.nio.charset.CharacterCodingException e) {
            return null;
        }
    }

    /**
     * A state remembered at this place that always holds the latest value passed in, so an effect
     * that outlives this composition reads the current value rather than the one it started with.
     */
    public static LazyState rememberUpdatedState(Object value, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerConstants.EMPTY) {
            state = mutableStateOf(value);
            composer.updateRememberedValue(state);
        }
        LazyState updated = (LazyState) state;
        updated.setValue(value);
        return updated;
    }
    // The window insets sets kept by view.
    public static final java.util.WeakHashMap INSETS_CACHE = InsetsAccess.BY_VIEW;
}
