/*
 * Packs fifteen unrelated coroutine bodies into one class, selected by the variant byte, with
 * receiver holding the one object each body works on. A caller reaches a body through invoke,
 * which calls create to make a fresh instance with the same variant and receiver bound to the
 * given continuation, then runs invokeSuspend on it. The bodies cover building a translation
 * template, refreshing fonts, preparing a storage folder, closing resources, opening a text
 * classification session, reading documents through the storage access framework, reading a
 * license asset and restarting a settings refresh.
 */
package unnamed;

import kotlin.Pair;
import android.content.Context;
import android.net.Uri;
import android.os.DeadObjectException;
import android.os.RemoteException;
import android.provider.DocumentsContract;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;


public final class LoaderContinuation extends SuspendLambda implements BinaryFunction {
    /**
     * Selects the body in invoke, create and invokeSuspend. Values 0 to 13 have their own cases,
     * and any other value runs the last body.
     */
    public final byte variant;
    /**
     * Its runtime type must match what create casts it to for the variant, or create throws
     * ClassCastException.
     */
    public final Object receiver;

    public LoaderContinuation(Object obj, Continuation continuation, byte b) {
        // The 2 is the function arity: invoke takes a coroutine scope and a continuation.
        super(2, continuation);
        this.variant = b;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Most variants return whatever invokeSuspend returns. Variants 1, 2, 4, 5, 10 and 12
        // discard it and always return Unit.
        switch (variant) {
            case 0:
                return ((LoaderContinuation) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 1:
                LoaderContinuation created1 = (LoaderContinuation) create(continuation, coroutineScope);
                Unit unit1 = Unit.INSTANCE;
                created1.invokeSuspend(unit1);
                return unit1;
            case 2:
                LoaderContinuation created2 = (LoaderContinuation) create(continuation, coroutineScope);
                Unit unit2 = Unit.INSTANCE;
                created2.invokeSuspend(unit2);
                return unit2;
            case 3:
                return ((LoaderContinuation) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 4:
                LoaderContinuation created4 = (LoaderContinuation) create(continuation, coroutineScope);
                Unit unit4 = Unit.INSTANCE;
                created4.invokeSuspend(unit4);
                return unit4;
            case 5:
                LoaderContinuation created5 = (LoaderContinuation) create(continuation, coroutineScope);
                Unit unit5 = Unit.INSTANCE;
                created5.invokeSuspend(unit5);
                return unit5;
            case 6:
                return ((LoaderContinuation) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 7:
                return ((LoaderContinuation) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 8:
                return ((LoaderContinuation) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 9:
                return ((LoaderContinuation) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 10:
                LoaderContinuation created10 = (LoaderContinuation) create(continuation, coroutineScope);
                Unit unit10 = Unit.INSTANCE;
                created10.invokeSuspend(unit10);
                return unit10;
            case 11:
                return ((LoaderContinuation) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 12:
                LoaderContinuation created12 = (LoaderContinuation) create(continuation, coroutineScope);
                Unit unit12 = Unit.INSTANCE;
                created12.invokeSuspend(unit12);
                return unit12;
            case 13:
                return ((LoaderContinuation) create(continuation, coroutineScope)).invokeSuspend(unit);
            default:
                return ((LoaderContinuation) create(continuation, coroutineScope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        byte variant = this.variant;
        Object receiver = this.receiver;
        // Each case casts receiver to its variant's type, so a mismatched receiver fails here
        // rather than inside the body. Any variant above 13 is rebuilt as 14.
        switch (variant) {
            case 0:
                return new LoaderContinuation((AppContainer) receiver, continuation, (byte) 0);
            case 1:
                return new LoaderContinuation((TranslationLoader) receiver, continuation, (byte) 1);
            case 2:
                return new LoaderContinuation((PointerBlockFn) receiver, continuation, (byte) 2);
            case 3:
                return new LoaderContinuation((PageContext) receiver, continuation, (byte) 3);
            case 4:
                return new LoaderContinuation((ArrayList) receiver, continuation, (byte) 4);
            case 5:
                return new LoaderContinuation((CloseBag) receiver, continuation, (byte) 5);
            case 6:
                return new LoaderContinuation((PairedMacRepository) receiver, continuation, (byte) 6);
            case 7:
                return new LoaderContinuation((TextClassifierHolder) receiver, continuation, (byte) 7);
            case 8:
                return new LoaderContinuation((LoadResult) receiver, continuation, (byte) 8);
            case 9:
                return new LoaderContinuation((DocumentProviderReader) receiver, continuation, (byte) 9);
            case 10:
                return new LoaderContinuation((Releasable) receiver, continuation, (byte) 10);
            case 11:
                return new LoaderContinuation((Context) receiver, continuation, (byte) 11);
            case 12:
                return new LoaderContinuation((SettingsState) receiver, continuation, (byte) 12);
            case 13:
                return new LoaderContinuation((DeviceViewModel) receiver, continuation, (byte) 13);
            default:
                return new LoaderContinuation((SafDocumentSource) receiver, continuation, (byte) 14);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stays null when a failure is only logged or a classifier kind is unexpected, so callers
        // of variants 7, 9 and 14 must handle null.
        Object result = null;
        byte variant = this.variant;
        // Shared log message for the connection-type failures caught in variants 9 and 14.
        String connectionLostMessage = "\u63a5\u7d9a\u304c\u5207\u308c\u3066\u3044\u308b\u3088\u3046\u3067\u3059";
        switch (variant) {
            case 0:
                // Rethrows a failed result passed in on resume; every variant starts this way
                // before it touches receiver.
                ViewerUtilsKt.rethrowIfFailure(obj);
                // Loads the string bundles for Language.en from the app assets.
                List bundles = new FontResolver(new CoreHelper(Objects.requireNonNull(((AppContainer) this.receiver).getAppContext().getAssets()), (byte) 5), null).loadStrings(Language.en);
                LinkedHashMap map = new LinkedHashMap<>();
                Iterator iterator = new ReadOnlyListView(bundles).iterator();
                while (true) {
                    // Walks the bundles backwards through the delegate's previous(). Because each
                    // putAll overwrites keys set earlier, the bundle visited last wins for a
                    // duplicate key.
                    ListIterator delegate = (ListIterator) ((ReverseIterator) iterator).delegate;
                    if (!delegate.hasPrevious()) {
                        break;
                    }
                    map.putAll(((FontFile) delegate.previous()).entries);
                }
                // The pairs are sorted below, so output order depends only on the comparator, not
                // on map insertion order.
                ArrayList pairs = new ArrayList<>(map.size());
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    pairs.add(new Pair((String) entry.getKey(), (String) entry.getValue()));
                }
                // The header tells translators to edit only the right side and to keep the %@ and
                // %u placeholders in place.
                StringBuilder builder = new StringBuilder("/* Raikiri Viewer \u2014 translation template\n\n   \u5de6\u304c\u539f\u6587\uff08\u65e5\u672c\u8a9e\uff09\u3001\u53f3\u304c\u8a33\u6587\u3002\u53f3\u5074\u3060\u3051\u3092\u66f8\u304d\u63db\u3048\u3066\u304f\u3060\u3055\u3044\u3002\n   \u82f1\u8a9e\u8a33\u306f\u53c2\u8003\u3068\u3057\u3066\u30b3\u30e1\u30f3\u30c8\u306b\u5165\u308c\u3066\u3042\u308a\u307e\u3059\u3002\n   %@ \u3084 %u \u306f\u3001\u305d\u306e\u307e\u307e\u306e\u9806\u5e8f\u3067\u6b8b\u3057\u3066\u304f\u3060\u3055\u3044\uff08\u672c\u306e\u540d\u524d\u3084\u756a\u53f7\u304c\u5165\u308a\u307e\u3059\uff09\u3002\n\n   Left side is the original Japanese; edit only the right side.\n   The English translation is shown in a comment for reference.\n   Keep %@ and %u in place \u2014 book names and numbers are substituted there.\n*/\n\n");
                for (Pair pair : (List<Pair>) CollectionJoiner.sorted(pairs, new FileEntryComparator((byte) 16))) {
                    String source = (String) pair.getFirst();
                    String translation = (String) pair.getSecond();
                    // A non-null translation is written as a reference comment above its entry; a
                    // null value just omits the comment.
                    if (translation != null) {
                        builder.append("/* ");
                        builder.append(translation);
                        builder.append(" */\n");
                    }
                    // Backslashes are escaped before quotes and newlines, so the backslashes those
                    // later steps insert are not doubled again. For example, a lone quote ends up
                    // as backslash-quote, and a lone backslash as two backslashes.
                    String escapedBackslashes = ByteCodec.replaceAll(source, "\\", "\\\\");
                    String escapedQuotes = ByteCodec.replaceAll(escapedBackslashes, "\"", "\\\"");
                    String escaped = ByteCodec.replaceAll(escapedQuotes, "\n", "\\n");
                    builder.append('"');
                    builder.append(escaped);
                    // Both sides get the same escaped source text, so the template starts as an
                    // identity mapping for translators to edit.
                    builder.append("\" = \"");
                    builder.append(escaped);
                    builder.append("\";\n\n");
                }
                return builder.toString();
            case 1:
                ViewerUtilsKt.rethrowIfFailure(obj);
                TranslationLoader fontLoader = (TranslationLoader) this.receiver;
                // Nothing happens until the loader is ready, and the result is always Unit.
                if (fontLoader.ready) {
                    FontResolver resolver = fontLoader.resolver;
                    try {
                        resolver.refresh();
                    } catch (Exception e) {
                        fontLoader.logger.error("\u6587\u8a00\u306e\u8aad\u307f\u8fbc\u307f\u306b\u5931\u6557\u3057\u307e\u3057\u305f", e);
                    }
                    fontLoader.stateHolder.set(resolver.resolvedState.getValue());
                }
                return Unit.INSTANCE;
            case 2:
                ViewerUtilsKt.rethrowIfFailure(obj);
                ((PointerBlockFn) this.receiver).run();
                return Unit.INSTANCE;
            case 3:
                ViewerUtilsKt.rethrowIfFailure(obj);
                File directory = ((PageContext) this.receiver).directory;
                boolean createdNow = false;
                // createdNow is true only when mkdirs in this call succeeded; a folder that
                // already existed gives false.
                if (!directory.isDirectory()) {
                    createdNow = directory.mkdirs();
                    // Checked again because mkdirs can return false when the folder appeared by
                    // other means in the meantime. Only a folder that is still missing throws.
                    if (!directory.isDirectory()) {
                        throw new FileException("\u30d5\u30a1\u30a4\u30eb\u3092\u958b\u3051\u307e\u305b\u3093: %@", MessageArgs.of(directory.getName()), new IOException("\u30d5\u30a9\u30eb\u30c0\u3092\u4f5c\u308c\u306a\u3044: " + directory));
                    }
                }
                // A .nomedia file tells the Android media scanner to skip the folder. Failure to
                // create it is ignored, and the boolean result is unaffected.
                File noMediaFile = new File(directory, ".nomedia");
                if (!noMediaFile.exists()) {
                    try {
                        noMediaFile.createNewFile();
                    } catch (IOException | SecurityException e2) {
                    }
                }
                return Boolean.valueOf(createdNow);
            case 4:
                ViewerUtilsKt.rethrowIfFailure(obj);
                // Each element is closed quietly, so one failing close does not stop the rest.
                Iterator it = ((ArrayList) this.receiver).iterator();
                while (it.hasNext()) {
                    Closeable closeable = (Closeable) it.next();
                    CharUtils.closeQuietly(closeable);
                }
                return Unit.INSTANCE;
            case 5:
                ViewerUtilsKt.rethrowIfFailure(obj);
                CloseBag bag = (CloseBag) this.receiver;
                ArrayList closeables;
                // Setting closed, copying and clearing all happen under the lock, so this path
                // closes each registered closeable at most once.
                synchronized (bag.lock) {
                    bag.closed = true;
                    closeables = new ArrayList(bag.closeables);
                    bag.closeables.clear();
                }
                // Closing runs on the copy outside the lock, so slow close calls do not hold
                // bag.lock.
                Iterator closeIterator = closeables.iterator();
                while (closeIterator.hasNext()) {
                    Closeable pending = (Closeable) closeIterator.next();
                    CharUtils.closeQuietly(pending);
                }
                return Unit.INSTANCE;
            case 6:
                ViewerUtilsKt.rethrowIfFailure(obj);
                // Returns the paired MAC value as given by the file-backed source's get.
                return ((FileBackedValue) ((PairedMacRepository) this.receiver).pairedMacsSource).get();
            case 7:
                ViewerUtilsKt.rethrowIfFailure(obj);
                TextClassifierHolder holder = (TextClassifierHolder) this.receiver;
                Context context = holder.context;
                ClassifierKind kind = holder.kind;
                Object systemService = context.getSystemService(TextClassificationManager.class);
                String widgetType;
                // Ordinal 0 maps to the edittext widget type and ordinal 1 to textview. Any other
                // kind is reported, and null is returned with no session created.
                switch (kind.ordinal()) {
                    case 0:
                        widgetType = "edittext";
                        break;
                    case 1:
                        widgetType = "textview";
                        break;
                    default:
                        Logger.reportUnreachable();
                        return result;
                }
                TextClassifier classifier = ((TextClassificationManager) systemService).createTextClassificationSession(
                        new TextClassificationContext.Builder(context.getPackageName(), widgetType).build());
                // The session is kept on the holder and also returned to the caller.
                holder.session = classifier;
                return classifier;
            case 8:
                ViewerUtilsKt.rethrowIfFailure(obj);
                return ComposeUtils.passwordComplexity((LoadResult) this.receiver);
            case 9:
                ViewerUtilsKt.rethrowIfFailure(obj);
                DocumentProviderReader documentReader = (DocumentProviderReader) this.receiver;
                Uri tree = documentReader.getTreeUri();
                // The tree's own document id yields the URI of the root document of the granted
                // tree.
                String treeDocId = DocumentsContract.getTreeDocumentId(tree);
                // Handler order matters: FileNotFoundException precedes IOException and
                // DeadObjectException precedes RemoteException, because each is a subclass of the
                // later type.
                try {
                    // never runs; lets the DeadObjectException handler below compile
                    if (false) {
                        throw (DeadObjectException) null;
                    }
                    Uri uri = DocumentsContract.buildDocumentUriUsingTree(tree, treeDocId);
                    result = documentReader.readDocument(uri);
                } catch (CancellationException e3) {
                    // Cancellation and AbortException are rethrown unchanged, so stopping the work
                    // is not turned into a logged error.
                    throw e3;
                } catch (AbortException e4) {
                    throw e4;
                } catch (SecurityException e5) {
                    // Permission loss, dead or failing binders and illegal-state errors are
                    // treated as a lost connection: they are logged and null is returned.
                    Logger.log(connectionLostMessage, e5, 2);
                } catch (FileNotFoundException e6) {
                    // A missing file while the root is still available becomes a FileException;
                    // otherwise it is treated as a lost connection.
                    if (documentReader.isRootAvailable()) {
                        throw new FileException("\u30d5\u30a1\u30a4\u30eb\u3092\u958b\u3051\u307e\u305b\u3093: %@", MessageArgs.of(""), e6);
                    }
                    Logger.log(connectionLostMessage, e6, 2);
                } catch (DeadObjectException e7) {
                    Logger.log(connectionLostMessage, e7, 2);
                } catch (RemoteException e8) {
                    Logger.log(connectionLostMessage, e8, 2);
                } catch (IllegalStateException e9) {
                    Logger.log(connectionLostMessage, e9, 2);
                } catch (IOException e10) {
                    // Other I/O errors are wrapped in a FileException with an empty message
                    // argument.
                    throw new FileException("\u30d5\u30a1\u30a4\u30eb\u3092\u8aad\u307f\u8fbc\u3081\u307e\u305b\u3093: %@", MessageArgs.of(""), e10);
                }
                return result;
            case 10:
                ViewerUtilsKt.rethrowIfFailure(obj);
                ((Releasable) this.receiver).release();
                return Unit.INSTANCE;
            case 11:
                ViewerUtilsKt.rethrowIfFailure(obj);
                Context assetContext = (Context) this.receiver;
                try {
                    // Reads the license asset as UTF-8, in chunks of up to 8192 chars, until read
                    // returns -1.
                    InputStream stream = assetContext.getAssets().open("LICENSES-android.txt");
                    Charset charset = StandardCharsets.UTF_8;
                    InputStreamReader streamReader = new InputStreamReader(stream, charset);
                    BufferedReader bufferedReader = new BufferedReader(streamReader, 8192);
                    String text;
                    try {
                        StringWriter writer = new StringWriter();
                        char[] buffer = new char[8192];
                        for (int read = bufferedReader.read(buffer); read >= 0; read = bufferedReader.read(buffer)) {
                            writer.write(buffer, 0, read);
                        }
                        text = writer.toString();
                    } catch (Throwable th) {
                        try {
                            // On failure the reader is closed with the original throwable passed
                            // to closeFinally, and that throwable is rethrown.
                            throw th;
                        } catch (Throwable t) {
                            CloseableKt.closeFinally(bufferedReader, th);
                            throw t;
                        }
                    }
                    bufferedReader.close();
                    // Line endings are passed through normalizeLines before the text is returned.
                    return CharUtils.normalizeLines(text);
                } catch (IOException e11) {
                    // Any IOException, including one from opening the asset, yields an empty
                    // string instead of an error.
                    return "";
                }
            case 12:
                ViewerUtilsKt.rethrowIfFailure(obj);
                SettingsState settings = (SettingsState) this.receiver;
                Job job = settings.refreshJob;
                // Cancelling the previous job first means this path never leaves two refresh jobs
                // running.
                if (job != null) {
                    job.cancel(null);
                }
                // The state is cleared to null before the new job is launched, so observers see no
                // value until the refresh sets one.
                settings.stateFlow.setValue(null);
                // The new job is stored in refreshJob, so the next call can cancel it.
                settings.refreshJob = BuildersKt.launch(settings.scope, null, null, new CoroutineStateMachine2(settings, (byte) 18), 3);
                return Unit.INSTANCE;
            case 13:
                ViewerUtilsKt.rethrowIfFailure(obj);
                // Returns the store flow's current value. A value that is not a PageContext throws
                // ClassCastException here.
                return (PageContext) ((StateFlow) ((DeviceViewModel) this.receiver).services.saveFolder).getValue();
            default:
                ViewerUtilsKt.rethrowIfFailure(obj);
                SafDocumentSource documentSource = (SafDocumentSource) this.receiver;
                try {
                    // never runs; lets the DeadObjectException handler below compile
                    if (false) {
                        throw (DeadObjectException) null;
                    }
                    String documentId = documentSource.documentId;
                    // With a document id the single document is queried; without one, metadata is
                    // queried instead.
                    if (documentId != null) {
                        result = documentSource.queryDocument(documentId);
                    } else {
                        result = documentSource.queryRoot();
                    }
                } catch (CancellationException e12) {
                    throw e12;
                } catch (AbortException e13) {
                    throw e13;
                } catch (SecurityException e14) {
                    // As in variant 9, connection-type failures are logged and leave result null.
                    Logger.log(connectionLostMessage, e14, 2);
                } catch (FileNotFoundException e15) {
                    // Unlike variant 9, a missing file here always becomes a FileException.
                    throw new FileException("\u30d5\u30a1\u30a4\u30eb\u3092\u958b\u3051\u307e\u305b\u3093: %@", MessageArgs.of(""), e15);
                } catch (DeadObjectException e16) {
                    Logger.log(connectionLostMessage, e16, 2);
                } catch (RemoteException e17) {
                    Logger.log(connectionLostMessage, e17, 2);
                } catch (IllegalStateException e18) {
                    Logger.log(connectionLostMessage, e18, 2);
                } catch (IllegalArgumentException e19) {
                    // An IllegalArgumentException is wrapped the same way as a missing file, so
                    // callers see FileException for both.
                    throw new FileException("\u30d5\u30a1\u30a4\u30eb\u3092\u958b\u3051\u307e\u305b\u3093: %@", MessageArgs.of(""), e19);
                } catch (IOException e20) {
                    throw new FileException("\u30d5\u30a1\u30a4\u30eb\u3092\u8aad\u307f\u8fbc\u3081\u307e\u305b\u3093: %@", MessageArgs.of(""), e20);
                }
                return result;
        }
    }
}
