/*
 * Serves one document, addressed by a content URI, through Android's ContentResolver. The
 * constructor sizes a memory budget from the device heap and records the URI's authority and, for
 * document URIs, its document id. That id decides whether keys are built in the "saf|" form from
 * authority and file id or in the "uri|" form from the whole URI, and each key string goes through
 * encodeToByteArray and CacheKeyAndColorHelpers.cacheKeyOf. load, loadAlternate and inspect run SafDocumentTask or MultiStepCoroutine on
 * the IO context via MiscTextUtils.e0. queryDocument and queryRoot read cursor metadata into a FileNode and
 * refuse directories.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SafDocumentSource
implements Resolver
,
CacheKeyProvider {
    /**
     * Projection for queryDocument. getLongColumn and getStringColumn look columns up by name, so
     * the order here does not matter.
     */
    public static final String[] DOCUMENT_COLUMNS = new String[]{"document_id", "_display_name", "mime_type", "_size", "last_modified"};
    /**
     * Smaller projection for queryRoot, which needs no id and no modification time.
     */
    public static final String[] NAME_SIZE_COLUMNS = new String[]{"_display_name", "_size"};
    public final Uri uri;
    public final CoroutineContext dispatcher;
    public final DiskCache loader;
    /**
     * In bytes and set once in the constructor: a quarter of the heap estimate, never above
     * 536870912.
     */
    public final long memoryBudget;
    public final ContentResolver resolver;
    public final String authority;
    public final String documentId;

    public SafDocumentSource(Context context, Uri uri, DiskCache loader) {
        CoroutineContext ioContext = Dispatchers.getIO();
        context.getClass();
        Object memoryClass;
        try {
            ActivityManager activityManager = context.getSystemService(ActivityManager.class);
            if (activityManager != null) {
                memoryClass = activityManager.getMemoryClass();
            } else {
                memoryClass = null;
            }
        } catch (Throwable e) {
            // A failure is wrapped in t22 and mapped to null just below, so a failing
            // ActivityManager lookup falls back to Runtime.maxMemory().
            memoryClass = null;
        }
        Integer memoryClassMb = (Integer) memoryClass;
        long fallback = 100663296L;
        // A quarter of the available heap, capped at 512 MiB.
        long budget;
        if (memoryClassMb != null && memoryClassMb.intValue() > 0) {
            // The multiplication is done in long, so large memory classes cannot overflow int.
            // Example: 192 MB gives 201326592 bytes, and a quarter is 50331648; 4096 MB gives
            // 1073741824 after dividing, which the cap cuts to 536870912.
            long heapBytes = memoryClassMb.intValue() * 1048576L;
            budget = Math.min(536870912L, (heapBytes > 0L && heapBytes != Long.MAX_VALUE ? heapBytes : fallback) / 4L);
        } else {
            // Runtime.maxMemory returns Long.MAX_VALUE when there is no limit. That value, or a
            // non-positive one, uses the fallback 100663296, giving a budget of 25165824.
            long maxMemory = Runtime.getRuntime().maxMemory();
            budget = Math.min(536870912L, (maxMemory > 0L && maxMemory != Long.MAX_VALUE ? maxMemory : fallback) / 4L);
        }
        context.getClass();
        ioContext.getClass();
        this.uri = uri;
        this.dispatcher = ioContext;
        this.loader = loader;
        this.memoryBudget = budget;
        ContentResolver contentResolver = context.getContentResolver();
        contentResolver.getClass();
        this.resolver = contentResolver;
        String uriAuthority = uri.getAuthority();
        this.authority = uriAuthority == null ? "" : uriAuthority;
        String id;
        // documentId stays null for non-document URIs and when getDocumentId throws. A null id
        // makes every key method below use the "uri|" form and makes getDescription return null.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            Object documentIdResult;
            try {
                documentIdResult = DocumentsContract.getDocumentId(uri);
            } catch (Throwable e) {
                documentIdResult = null;
            }
            id = (String) documentIdResult;
        } else {
            id = null;
        }
        this.documentId = id;
    }

    /**
     * getColumnIndex returns -1 for a column the provider did not supply; that case and SQL NULL
     * both give null instead of an exception.
     */
    public static Long getLongColumn(Cursor cursor, String string) {
        int n = cursor.getColumnIndex(string);
        if (n >= 0 && !cursor.isNull(n)) {
            return cursor.getLong(n);
        }
        return null;
    }

    public static String getStringColumn(Cursor cursor, String string) {
        int n = cursor.getColumnIndex(string);
        if (n >= 0 && !cursor.isNull(n)) {
            return cursor.getString(n);
        }
        return null;
    }

    @Override
    public final String getLabel(FileNode fileNode) {
        fileNode.getClass();
        String text = this.uri.toString();
        text.getClass();
        return text;
    }

    @Override
    public final String getDescription(FileNode fileNode) {
        fileNode.getClass();
        String documentId = this.documentId;
        String key = null;
        if (documentId != null) {
            String id = fileNode.id;
            Long size = fileNode.size;
            Long modified = fileNode.modifiedAtEpochMillis;
            String authority = this.authority;
            authority.getClass();
            id.getClass();
            if (size != null && modified != null) {
                key = CacheKeyAndColorHelpers.cacheKeyOf(StringsKt.encodeToByteArray(ToStringUtils.newBuilder("saf|", authority, "|", id, "|").append(size).append("|").append(modified).toString()));
            }
        }
        return key;
    }

    @Override
    public final String getThumbnailKey(FileNode fileNode) {
        fileNode.getClass();
        return null;
    }

    @Override
    public final Object resolveValue(FileNode fileNode, Continuation continuation) {
        // Variant 1 of SafDocumentTask on the IO context; load below uses variant 0 with the same
        // arguments.
        SafDocumentTask task = new SafDocumentTask(this, fileNode, null, (byte) 1);
        return BuildersKt.withContext(this.dispatcher, task, continuation);
    }

    @Override
    public final Object resolveAction(FileNode fileNode, Continuation continuation) {
        SafDocumentTask task = new SafDocumentTask(this, fileNode, null, (byte) 0);
        return BuildersKt.withContext(this.dispatcher, task, continuation);
    }

    @Override
    public final Object resolveState(FileNode fileNode, Continuation continuation) {
        return CollectionsKt.emptyList();
    }

    @Override
    public final String getSubtitle(FileNode fileNode) {
        fileNode.getClass();
        if (this.documentId != null) {
            String id = fileNode.id;
            String authority = this.authority;
            authority.getClass();
            id.getClass();
            return CacheKeyAndColorHelpers.cacheKeyOf(StringsKt.encodeToByteArray("saf|" + authority + "|" + id));
        }
        return CacheKeyAndColorHelpers.cacheKeyOf(StringsKt.encodeToByteArray("uri|" + this.uri));
    }

    @Override
    public final Object resolveFile(FileNode fileNode, Continuation continuation) {
        // Runs MultiStepCoroutine for this node on the same IO context as load.
        MultiStepCoroutine multiStepCoroutine = new MultiStepCoroutine(this, fileNode, null);
        return BuildersKt.withContext(this.dispatcher, multiStepCoroutine, continuation);
    }

    @Override
    public final String getCacheKey(FileNode fileNode) {
        fileNode.getClass();
        if (fileNode.isDirectory) {
            return null;
        }
        Long size = fileNode.size;
        if (size != null) {
            return CacheKeyAndColorHelpers.cacheKeyOf(StringsKt.encodeToByteArray(this.buildCacheKey(fileNode, size)));
        }
        return null;
    }

    public final String buildCacheKey(FileNode fileNode, long size) {
        if (this.documentId != null) {
            String id = fileNode.id;
            Object modified = fileNode.modifiedAtEpochMillis;
            String authority = this.authority;
            authority.getClass();
            id.getClass();
            // A missing modification time leaves an empty last segment: size 10 with no time gives
            // "saf|a|7|10|".
            Object modifiedPart = modified == null ? "" : modified;
            return CacheKeyAndColorHelpers.cacheKeyOf(StringsKt.encodeToByteArray(ToStringUtils.newBuilder("saf|", authority, "|", id, "|").append(size).append("|").append(modifiedPart).toString()));
        }
        // Without a document id the key depends only on the URI text and the size, so a change in
        // modification time alone keeps the same key.
        String uriText = this.uri.toString();
        uriText.getClass();
        return CacheKeyAndColorHelpers.cacheKeyOf(StringsKt.encodeToByteArray("uri|" + uriText + "|" + size));
    }

    public final FileNode queryDocument(String path) throws IOException, FileException {
        // The query targets this.uri, not path; path only supplies a fallback name and id.
        Cursor cursor = this.resolver.query(this.uri, DOCUMENT_COLUMNS, null, null, null);
        if (cursor != null) {
            FileNode fileNode;
            try {
                // No row raises FileException with an IllegalStateException cause and an empty
                // name argument.
                if (!cursor.moveToFirst()) {
                    throw new FileException("\u30d5\u30a1\u30a4\u30eb\u3092\u958b\u3051\u307e\u305b\u3093: %@", CollectionsKt.listOf(""),
                            new IllegalStateException("\u6587\u66f8\u304c\u306a\u3044"));
                }
                String name = getStringColumn(cursor, "_display_name");
                if (name == null) {
                    // Without a display name, the name is derived from path by substringAfterLast with '/' as
                    // separator.
                    name = kotlin.text.StringsKt.substringAfterLast(path, '/', path);
                }
                // Directories are refused with FileException, so every node built here has
                // isDirectory false.
                if (Intrinsics.areEqual(getStringColumn(cursor, "mime_type"), "vnd.android.document/directory")) {
                    throw new FileException("\u30d5\u30a1\u30a4\u30eb\u3092\u958b\u3051\u307e\u305b\u3093: %@", CollectionsKt.listOf(name),
                            null);
                }
                String id = getStringColumn(cursor, "document_id");
                fileNode = new FileNode(id != null ? id : path, name, false, getLongColumn(cursor, "_size"),
                        getLongColumn(cursor, "last_modified"));
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(cursor, throwable);
                }
            }
            cursor.close();
            return fileNode;
        }
        // ContentResolver.query may return null. That case is reported through StdlibFailures.i, and the
        // method then returns null instead of a node.
        Logger.fail("\u63a5\u7d9a\u304c\u5207\u308c\u3066\u3044\u308b\u3088\u3046\u3067\u3059", null, 6);
        return null;
    }

    public final FileNode queryRoot() throws IOException, FileException {
        ContentResolver contentResolver = this.resolver;
        Uri uri = this.uri;
        // Only display name and size are requested, so the node built below always has a null
        // modification time.
        Cursor cursor = contentResolver.query(uri, NAME_SIZE_COLUMNS, null, null, null);
        if (cursor != null) {
            Long size;
            String name;
            try {
                if (cursor.moveToFirst()) {
                    name = getStringColumn(cursor, "_display_name");
                    size = getLongColumn(cursor, "_size");
                } else {
                    name = null;
                    size = null;
                }
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(cursor, throwable);
                }
            }
            cursor.close();
            // The name falls back to the URI's last path segment and then to the empty string.
            if (name == null) {
                name = uri.getLastPathSegment();
                if (name == null) {
                    name = "";
                }
            }
            // The directory check uses the resolver's MIME type for the URI, a second provider
            // call made after the cursor is closed.
            if (Intrinsics.areEqual(this.resolver.getType(uri), "vnd.android.document/directory")) {
                throw new FileException("\u30d5\u30a1\u30a4\u30eb\u3092\u958b\u3051\u307e\u305b\u3093: %@", CollectionsKt.listOf(name), null);
            }
            // The whole URI text is used as the node id.
            return new FileNode(Objects.requireNonNull(uri.toString()), name, false, size, null);
        }
        Logger.fail("\u63a5\u7d9a\u304c\u5207\u308c\u3066\u3044\u308b\u3088\u3046\u3067\u3059", null, 6);
        return null;
    }
}
