/*
 * Copies a document into the local cache for MultiStepCoroutine's import body, through
 * ContentFileOpener.resolveCachedFile; keyOf gives the cache key for the document's size. The
 * continuation is taken as an Object, so the Kotlin body can pass itself.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class DocumentCopier {
    public static final DocumentCopier instance = new DocumentCopier();

    public Object copyToCache(ContentResolver resolver, Uri uri, FileNode node, DiskCache cache, Function1 keyOf,
                              Object continuation) {
        return ContentFileOpener.INSTANCE.resolveCachedFile(resolver, uri, node, cache, keyOf, (Continuation) continuation);
    }
}
