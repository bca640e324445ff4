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

    // Lays out a book's pages (PathEntry) in path order and groups them into volumes by the folder
    // they lie in; the pages at the book's top make a volume named after the book (name).
    public static BookStructure buildGroups(java.util.List entries, String name) {
        java.util.ArrayList pages = new java.util.ArrayList(entries);
        pages.sort((a, b) -> ((PathEntry) a).path.compareTo(((PathEntry) b).path));
        java.util.ArrayList volumes = new java.util.ArrayList();
        int start = 0;
        for (int i = 1; i <= pages.size(); i++) {
            String folder = folderOf((PathEntry) pages.get(i - 1));
            if (i == pages.size() || !folder.equals(folderOf((PathEntry) pages.get(i)))) {
                String title = folder.isEmpty() ? name : folder.substring(folder.lastIndexOf('/') + 1);
                volumes.add(new ChunkRange(volumes.size(), title, new kotlin.ranges.IntRange(start, i - 1)));
                start = i;
            }
        }
        return new BookStructure(volumes, pages, kotlin.collections.EmptyList.INSTANCE);
    }

    private static String folderOf(PathEntry page) {
        int slash = page.path.lastIndexOf('/');
        return slash < 0 ? "" : page.path.substring(0, slash);
    }
}
