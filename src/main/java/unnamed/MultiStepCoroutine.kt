/*
 * Runs one of nine suspendable two-argument bodies, chosen by nameMagic: a text input session, a
 * snapshot flow collection, a cursor rectangle request, a disk cache lookup, a recomposition
 * runner, a snackbar display, a document import, pointer event handling and drag scrolling. invoke
 * casts its first argument, asks create for a fresh instance that carries the same captured fields
 * (and, for some bodies, that argument in callerTag), then starts invokeSuspend on the copy. The
 * five Any? fields hold both the captured inputs and the locals a body needs after it resumes.
 * invoked records that the first step has run, so that a later resume takes the other branch.
 * Before a body returns COROUTINE_SUSPENDED it must therefore save its locals and set invoked.
 */
package unnamed

import android.os.DeadObjectException
import android.os.RemoteException
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Job

/**
 * Several two-argument coroutine bodies merged into one class; [nameMagic] selects the body.
 */
class MultiStepCoroutine : SuspendLambda, BinaryFunction {

    /**
     * Picks the body in invoke, create and invokeSuspend. Values 0 through 7 each have their own
     * body; any other value reaches the drag-scroll body, which create always rebuilds with 8.
     */
    val nameMagic: Byte
    /**
     * Holds the receiver handed to create in bodies 0, 3, 4, 7 and 8, or the first captured value
     * in bodies 1 and 2. Bodies 4, 5, 6 and 8 overwrite it with a local they need again after
     * resuming.
     */
    var callerTag: Any? = null
    /**
     * Holds a captured input, or a local kept across a suspension: the observer handle in body 4,
     * the importer in body 6 and the pending ValueRef in body 8.
     */
    var titleTag: Any? = null
    /**
     * Holds a captured input. Body 6 replaces it with the document entry before it suspends.
     */
    var nameTag: Any? = null
    /**
     * readTag and writeTag are fixed at construction, so no body can use them to keep a local
     * across a suspension.
     */
    val readTag: Any?
    val writeTag: Any?
    var invoked: Boolean = false

    /**
     * Builds the disk-cache lookup body. That body never suspends, so the invoked flag is free to
     * carry the touch option.
     */
    constructor(
        cache: DiskCache?,
        namespace: String?,
        key: String?,
        touch: Boolean,
        record: CacheRecord?,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        nameMagic = 3
        titleTag = cache
        nameTag = namespace
        readTag = key
        // From here on invoked means "refresh the file's modification time", not "already
        // resumed", and create copies it as is.
        invoked = touch
        writeTag = record
    }

    /**
     * Builds the import body with only the importer and the entry. The display name, importer and
     * entry are saved into the other fields once the copy starts.
     */
    constructor(importer: FileImporter?, entry: DocumentEntry?, completion: CoroutineContinuation?) : super(2, completion) {
        nameMagic = 6
        readTag = importer
        writeTag = entry
    }

    /**
     * The generic constructors fill the fields from the right, so the last three values always
     * land in nameTag, readTag and writeTag, whatever the arity.
     */
    constructor(
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: CoroutineContinuation?,
        magic: Byte
    ) : super(2, completion) {
        nameMagic = magic
        nameTag = third
        readTag = fourth
        writeTag = fifth
    }

    constructor(
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: CoroutineContinuation?,
        magic: Byte
    ) : super(2, completion) {
        nameMagic = magic
        titleTag = second
        nameTag = third
        readTag = fourth
        writeTag = fifth
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: CoroutineContinuation?,
        magic: Byte
    ) : super(2, completion) {
        nameMagic = magic
        callerTag = first
        titleTag = second
        nameTag = third
        readTag = fourth
        writeTag = fifth
    }

    /**
     * Runs the recomposer's main loop. The first call checks that the engine is open and idle,
     * records the calling job as its runner, registers an apply observer and joins the global
     * running set. It then invalidates every known scope and runs RunnerBlock. Cleanup runs after
     * normal completion and after failure, and also on resume: the observer is disposed, the
     * runner slot is cleared if it still holds this job, and the engine leaves the running set. A
     * captured failure is rethrown only after all of that.
     */
    private fun runRecomposition(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val resumed = invoked
        val callingJob: Any?
        val observerHandle: ObserverHandle
        var failure: Throwable? = null
        if (!resumed) {
            ResultChecks.throwOnFailure(result)
            // The job of the caller's scope identifies this runner, both for the busy check and
            // for the later release.
            callingJob = (callerTag as ScopeHandle).coroutineContext[Job]
            val engine = nameTag as RecompositionEngine
            synchronized(engine.stateLock) {
                val cause = engine.closeCause
                if (cause != null) {
                    throw cause
                }
                // RecomposerState values ordered at or before ShuttingDown all count as shut down,
                // so the runner is refused once shutdown has begun.
                if ((engine.state.getValue() as RecomposerState).compareTo(RecomposerState.ShuttingDown) <= 0) {
                    throw IllegalStateException("Recomposer shut down")
                }
                // Only one runner may own the engine at a time. A second concurrent call fails
                // here, before the shared state is touched.
                if (engine.runnerJob != null) {
                    throw IllegalStateException("Recomposer already running")
                }
                engine.runnerJob = callingJob
                if (engine.deriveStateLocked() != null) {
                    RuntimeErrors.illegalState("called outside of runRecomposeAndApplyChanges")
                }
            }
            // The observer is registered with the snapshot system, which calls it after each apply.
            val observer = ApplyObserver(nameTag as RecompositionEngine, 27.toByte())
            observerHandle = Snapshot.registerApplyObserver(observer)
            val info = (nameTag as RecompositionEngine).recomposerInfo
            // Adds the info to the running set, retrying until the swap succeeds.
            do {
                val running = RecompositionEngine.runningRecomposers
                val current = running.getValue() as OrderedLinkSet
                val end = ChainEnd.instance
                val links = current.links
                val updated: OrderedLinkSet
                // The running set maps each key to a LinkPair of previous and next, with ChainEnd
                // marking both ends. For example, adding A to an empty set gives first = last = A
                // and A -> (end, end). Adding B after that rewrites A -> (end, B), adds B -> (A,
                // end) and makes B the last key.
                if (links.containsKey(info)) {
                    updated = current
                } else if (current.isEmpty()) {
                    updated = OrderedLinkSet(info, info, links.put(info, LinkPair(end, end)))
                } else {
                    val last = current.lastKey
                    val lastLinks = links.get(last) as LinkPair
                    val newLinks = links.put(last, LinkPair(lastLinks.previous, info)).put(info, LinkPair(last, end))
                    updated = OrderedLinkSet(current.firstKey, info, newLinks)
                }
            } while (current !== updated && !running.compareAndSet(current, updated))
            try {
                val engine2 = nameTag as RecompositionEngine
                // The composition list is copied under the state lock and walked outside it, so
                // invalidation does not hold the engine lock.
                val compositions: List<*> = synchronized(engine2.stateLock) {
                    engine2.knownCompositionsLocked()
                }
                val size = compositions.size
                for (index in 0 until size) {
                    // Every ScopeEntry that has an owner is invalidated, so the runner starts with
                    // every existing scope pending recomposition.
                    for (slot in (compositions[index] as CompositionState).slots.entries) {
                        val entry: ScopeEntry? = if (slot is ScopeEntry) slot else null
                        if (entry != null) {
                            val owner = entry.owner
                            if (owner != null) {
                                owner.invalidate(entry, null)
                            }
                        }
                    }
                }
                val block = RunnerBlock(readTag as RecomposeAction?, writeTag as ParentClock?, null, 21.toByte())
                // The job and the observer handle are stored before the call that may suspend,
                // because the resume branch reads them back from callerTag and titleTag to do the
                // cleanup.
                callerTag = callingJob
                titleTag = observerHandle
                invoked = true
                val scoped = BuildersKt.coroutineScope(block, this)
                if (scoped === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                // The failure is held rather than thrown, so the observer, the runner slot and the
                // running set are still released below.
                failure = e
            }
        } else {
            if (!resumed) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            observerHandle = titleTag as ObserverHandle
            callingJob = callerTag
            try {
                ResultChecks.throwOnFailure(result)
            } catch (e: Throwable) {
                failure = e
            }
        }
        observerHandle.dispose()
        val engine = nameTag as RecompositionEngine
        synchronized(engine.stateLock) {
            // The slot is cleared only if it still names this job, which leaves alone a runner
            // that has replaced it since.
            if (engine.runnerJob === callingJob) {
                engine.runnerJob = null
            }
            if (engine.deriveStateLocked() != null) {
                RuntimeErrors.illegalState("called outside of runRecomposeAndApplyChanges")
            }
        }
        CoroutineSupport.removeRunning((nameTag as RecompositionEngine).recomposerInfo)
        if (failure != null) {
            throw failure
        }
        return UnitValue.instance
    }

    /**
     * Body 0 either suspends or throws and never completes normally, so its result is dropped and
     * COROUTINE_SUSPENDED is returned. Bodies 1 to 7 pass their result through. Every other body
     * treats the first argument as a ScrollReceiver.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val magic = nameMagic
        val unit = UnitValue.instance
        when (magic.toInt()) {
            0 -> {
                val scope = p1 as ScopeHandle?
                (create(p2 as CoroutineContinuation?, scope) as MultiStepCoroutine).invokeSuspend(unit)
                return COROUTINE_SUSPENDED
            }
            1, 2, 3, 4, 5, 6, 7 -> {
                val scope = p1 as ScopeHandle?
                return (create(p2 as CoroutineContinuation?, scope) as MultiStepCoroutine).invokeSuspend(unit)
            }
            else -> {
                val receiver = p1 as ScrollReceiver?
                return (create(p2 as CoroutineContinuation?, receiver) as MultiStepCoroutine).invokeSuspend(unit)
            }
        }
    }

    /**
     * Every branch copies the captured fields into a new instance with invoked left false, except
     * body 3, which copies its touch flag. Bodies 1, 2, 5 and 6 ignore value; the others store it
     * in callerTag as the receiver their body reads first.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val magic = nameMagic
        val fifth = writeTag
        val fourth = readTag
        when (magic.toInt()) {
            0 -> {
                val copy = MultiStepCoroutine(
                    titleTag as ViewInputHost?, nameTag as SessionListener?,
                    fourth as InputSessionHolder?, fifth as InputHandler?, completion, 0.toByte()
                )
                copy.callerTag = value
                return copy
            }
            1 -> return MultiStepCoroutine(
                callerTag as FieldState?, titleTag, nameTag as InputServiceRef?,
                fourth as FieldValueRef?, fifth as ImeConfig?, completion, 1.toByte()
            )
            2 -> return MultiStepCoroutine(
                callerTag as ViewRequester?, titleTag as FieldValue?, nameTag as FieldState?,
                fourth as TextLayoutHolder?, fifth as CursorMapping?, completion, 2.toByte()
            )
            3 -> {
                val copy = MultiStepCoroutine(
                    titleTag as DiskCache?, nameTag as String?, fourth as String?,
                    invoked, fifth as CacheRecord?, completion
                )
                copy.callerTag = value
                return copy
            }
            4 -> {
                val copy = MultiStepCoroutine(
                    nameTag as RecompositionEngine?, fourth as RecomposeAction?, fifth as ParentClock?,
                    completion, 4.toByte()
                )
                copy.callerTag = value
                return copy
            }
            5 -> return MultiStepCoroutine(
                titleTag as SnackbarMessage?, nameTag as SnackbarHost?, fourth as ValueCallback?,
                fifth as StatusModel?, completion, 5.toByte()
            )
            6 -> return MultiStepCoroutine(fourth as FileImporter?, fifth as DocumentEntry?, completion)
            7 -> {
                val copy = MultiStepCoroutine(
                    titleTag, nameTag as ViewportState?, fourth as GestureConfig?,
                    fifth as PointerInputEventHandler?, completion, 7.toByte()
                )
                copy.callerTag = value
                return copy
            }
            else -> {
                val copy = MultiStepCoroutine(
                    nameTag as DragScrollNode?, fourth as DragAxis?, fifth as ValueRef?,
                    completion, 8.toByte()
                )
                copy.callerTag = value
                return copy
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (nameMagic.toInt()) {
            // Opens a text input session on the host view and suspends inside startInput. The body
            // has no normal completion: a successful resume raises NothingValueException, which,
            // like any failure, clears holder.session and is rethrown.
            0 -> {
                val holder = readTag as InputSessionHolder
                val host = titleTag as ViewInputHost
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                val failure: Throwable = if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                        throw NothingValueException()
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = callerTag as ScopeHandle?
                    val tracker = ComponentHolder(host.view)
                    val session = TextInputSession(host.view, InputCallback(writeTag as InputHandler?), tracker)
                    if (InputFlags.enabled) {
                        // Only when InputFlags.enabled is set is a separate task launched in the
                        // caller's scope, sharing the holder and the tracker with this session.
                        BuildersKt.launch(scope, null, null, InputSessionTask(holder, tracker, null, 0.toByte()), 3)
                    }
                    val listener = nameTag as SessionListener?
                    if (listener != null) {
                        listener.onSession(session)
                    }
                    // The session is published in the holder before input starts. The failure path
                    // clears it again, so the holder never keeps a session whose input has ended.
                    holder.session = session
                    try {
                        // invoked is set before startInput, so a resume delivered from inside that
                        // call already takes the resume branch.
                        invoked = true
                        host.startInput(session, this)
                        return suspended
                    } catch (e: Throwable) {
                        e
                    }
                }
                holder.session = null
                throw failure
            }

            // Collects a snapshot flow of reads from the state source into a ValueCollector for
            // the field. When collection ends, normally or by failure, Coroutines.release(field)
            // always runs before the result or the failure is returned.
            1 -> {
                val field = callerTag as FieldState?
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                val failure: Throwable? = if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                        null
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val source = titleTag
                        val flow = snapshotFlow(SnapshotReader(source, 5.toByte()))
                        val collector = FieldValueCollector(
                            field, nameTag as InputServiceRef?, readTag as FieldValueRef?,
                            writeTag as ImeConfig?, 2.toByte()
                        )
                        invoked = true
                        if (Coroutines.collect(flow, collector, this) === suspended) {
                            return suspended
                        }
                        null
                    } catch (e: Throwable) {
                        e
                    }
                }
                Coroutines.release(field)
                if (failure != null) {
                    throw failure
                }
                UnitValue.instance
            }

            // Asks the requester to bring the cursor rectangle into view. The cursor sits at the
            // selection end, mapped into transformed text.
            2 -> {
                val unit = UnitValue.instance
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val requester = callerTag as ViewRequester
                    val value = titleTag as FieldValue
                    val delegate = (nameTag as FieldState).delegate
                    val layout = (readTag as TextLayoutHolder).layout
                    val mapping = writeTag as CursorMapping
                    invoked = true
                    // The offset is clamped onto the last character. For example, with text of
                    // length 5 an offset of 5 is not below the length, so the rectangle of offset
                    // 4 is used. Offset 0 in empty text takes the default-size branch instead.
                    var offset = mapping.toTransformed(TextRanges.end(value.selection))
                    val rect: FloatRect
                    if (offset < layout.layoutInput.text.value.length) {
                        rect = layout.cursorRect(offset)
                    } else if (offset != 0) {
                        offset--
                        rect = layout.cursorRect(offset)
                    } else {
                        // Empty text: a one pixel wide cursor as tall as the default line.
                        val size = TextMeasure.measureDefaultSize(
                            delegate.style,
                            delegate.density,
                            delegate.fontResolver
                        )
                        // The height is the lower 32 bits of the packed default size, converted to
                        // a float.
                        rect = FloatRect(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    // A non-suspended result is replaced by Unit, so only COROUTINE_SUSPENDED
                    // leaves early and a resume simply completes with Unit.
                    val requested = requester.request(rect, this)
                    if ((if (requested !== suspended) unit else requested) === suspended) {
                        return suspended
                    }
                }
                unit
            }

            // Runs without suspending and returns the cache file for the namespace and key, or
            // null. The existence check and indexTag share cache.lock, so a record is marked
            // only for a file that was a regular file under that lock.
            3 -> {
                ResultChecks.throwOnFailure(result)
                val cache = titleTag as DiskCache
                val file = cache.fileFor(FileNameUtils.withExtension(nameTag as String, readTag as String))
                val record = writeTag as CacheRecord?
                var found = false
                synchronized(cache.lock) {
                    if (file.isFile) {
                        val name = file.name
                        cache.indexTag(record, name)
                        found = true
                    }
                }
                if (!found) {
                    null
                } else {
                    // Refresh the modification time so the file counts as recently used.
                    if (invoked) {
                        // An exception while setting the time is swallowed, and the file found is
                        // still returned.
                        try {
                            file.setLastModified(System.currentTimeMillis())
                        } catch (e: Throwable) {
                        }
                    }
                    file
                }
            }

            // The recomposition body needs its own method because of its two cleanup paths.
            4 -> runRecomposition(result)

            // Shows the pending snackbar message, long when it has an action label and short
            // otherwise. If the user performs the action of a reconnect message, the handler
            // receives the model's current target. The model's snackbar is then cleared, but only
            // if it still equals this message, so a newer message set meanwhile stays shown.
            5 -> {
                val unit = UnitValue.instance
                val model = writeTag as StatusModel
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                val message: SnackbarMessage
                val outcome: Any?
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    message = callerTag as SnackbarMessage
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val pending = titleTag as SnackbarMessage?
                    if (pending == null) {
                        // With no pending message, the body completes at once and shows nothing.
                        return unit
                    }
                    message = pending
                    val host = nameTag as SnackbarHost?
                    val text = message.message
                    val label = message.actionLabel
                    val length = if (label != null) SnackbarLength.Long else SnackbarLength.Short
                    // The message is kept in callerTag because the resume branch needs it for the
                    // action check and the equality check.
                    callerTag = message
                    invoked = true
                    outcome = SnackbarHost.show(host, text, label, length, this, 4)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                if ((outcome as SnackbarOutcome?) === SnackbarOutcome.ActionPerformed &&
                    message.action === SnackbarAction.reconnect
                ) {
                    (readTag as ValueCallback).invoke(model.currentTarget())
                }
                if (Equality.areEqual(model.snackbarState.getValue() as SnackbarMessage?, message)) {
                    model.setSnackbar(null)
                }
                unit
            }

            // Copies the document into the importer's cache, keyed through ContentOpenCallback.
            // On success it returns a LoadedFile with the copied path and a FileSource built from
            // the cache key (computed with the size, or 0 when the size is unknown) and the extension.
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                val entry: DocumentEntry
                val importer: FileImporter
                val displayName: String
                if (!resumed) {
                    ResultChecks.throwOnFailure(result)
                    importer = readTag as FileImporter
                    entry = writeTag as DocumentEntry
                    displayName = entry.name
                } else {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    entry = nameTag as DocumentEntry
                    importer = titleTag as FileImporter
                    displayName = callerTag as String
                }
                try {
                    val copied: Any?
                    if (!resumed) {
                        val copier = DocumentCopier.instance
                        val resolver = importer.resolver
                        val uri = importer.uri
                        val cache = importer.loader
                        val progress = ContentOpenCallback(importer, entry)
                        // The display name, importer and entry are saved before the copy may
                        // suspend. The resume branch restores them from these fields because
                        // readTag and writeTag cannot be reused.
                        callerTag = displayName
                        titleTag = importer
                        nameTag = entry
                        invoked = true
                        copied = copier.copyToCache(resolver, uri, entry, cache, progress, this)
                        if (copied === suspended) {
                            return suspended
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                        copied = result
                    }
                    val file = copied as File
                    val size = entry.size
                    val name = importer.buildCacheKey(entry, size ?: 0L)
                    val fullName = entry.name
                    var dot = fullName.lastIndexOf('.')
                    val extension: String
                    // The extension is the text after the last dot, and only when that dot is
                    // neither first nor last. For example, "report.pdf" has its dot at 6 and gives
                    // "pdf", while ".bashrc" and "notes." both give an empty extension.
                    if (dot > 0 && dot != fullName.length - 1) {
                        dot++
                        extension = fullName.substring(dot)
                    } else {
                        extension = ""
                    }
                    return LoadedFile(file.path, FileSource(importer, name, extension))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: ReportedException) {
                    throw e
                } catch (e: SecurityException) {
                    Failures.fail("\u63a5\u7d9a\u304c\u5207\u308c\u3066\u3044\u308b\u3088\u3046\u3067\u3059", e, 2)
                    return null
                } catch (e: FileNotFoundException) {
                    throw LocalizedException(
                        "\u30d5\u30a1\u30a4\u30eb\u3092\u958b\u3051\u307e\u305b\u3093: %@",
                        SharedFunctions.formatArg(displayName), e
                    )
                } catch (e: DeadObjectException) {
                    Failures.fail("\u63a5\u7d9a\u304c\u5207\u308c\u3066\u3044\u308b\u3088\u3046\u3067\u3059", e, 2)
                    return null
                } catch (e: RemoteException) {
                    Failures.fail("\u63a5\u7d9a\u304c\u5207\u308c\u3066\u3044\u308b\u3088\u3046\u3067\u3059", e, 2)
                    return null
                } catch (e: IllegalStateException) {
                    Failures.fail("\u63a5\u7d9a\u304c\u5207\u308c\u3066\u3044\u308b\u3088\u3046\u3067\u3059", e, 2)
                    return null
                } catch (e: IllegalArgumentException) {
                    throw LocalizedException(
                        "\u30d5\u30a1\u30a4\u30eb\u3092\u958b\u3051\u307e\u305b\u3093: %@",
                        SharedFunctions.formatArg(displayName), e
                    )
                } catch (e: IOException) {
                    throw LocalizedException(
                        "\u30d5\u30a1\u30a4\u30eb\u3092\u8aad\u307f\u8fbc\u3081\u307e\u305b\u3093: %@",
                        SharedFunctions.formatArg(displayName), e
                    )
                }
            }

            // Runs an EventHandlerBlock over the event source through Coroutines.runOn, with the
            // caller's scope and the captured viewport, gesture config and pointer handler. The
            // result is discarded and the body completes with Unit.
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = callerTag as ScopeHandle?
                    val source = titleTag
                    val handler = EventHandlerBlock(
                        scope, nameTag as ViewportState?, readTag as GestureConfig?,
                        writeTag as PointerInputEventHandler?, null
                    )
                    invoked = true
                    if (Coroutines.runOn(source, handler, this) === suspended) {
                        return suspended
                    }
                }
                UnitValue.instance
            }
            else -> {
                // Scrolls by the pending drag delta along the node's axis, then keeps receiving
                // further deltas from the node's event channel until a final delta has been
                // applied. The received value is stored into the shared ValueRef on every pass.
                val axis = readTag as DragAxis
                val pending = writeTag as ValueRef
                val node = nameTag as DragScrollNode
                val suspended = COROUTINE_SUSPENDED
                val resumed = invoked
                var received: Any?
                var ref: ValueRef
                val receiver: ScrollReceiver
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ref = titleTag as ValueRef
                    receiver = callerTag as ScrollReceiver
                    ResultChecks.throwOnFailure(result)
                    received = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    receiver = callerTag as ScrollReceiver
                    // The delta is normalized and reduced to a value along the axis, then rebuilt
                    // as an offset for the node's axis, reversed as that axis requires and passed
                    // to scrollBy. The amount actually scrolled is normalized and consumed.
                    val delta = axis.toAxisValue(axis.normalize((pending.element as DragDelta).offset))
                    val nodeAxis = node.axis
                    nodeAxis.consume(nodeAxis.normalize(receiver.scrollBy(1, nodeAxis.reverse(nodeAxis.toOffset(delta)))))
                    // A final delta is applied before the check, so the last movement still
                    // scrolls before the body returns.
                    if ((pending.element as DragDelta).isFinal) {
                        return UnitValue.instance
                    }
                    val events = node.events
                    // The receiver and the ValueRef are saved before receiving, because a resume
                    // reads them back from callerTag and titleTag.
                    callerTag = receiver
                    titleTag = pending
                    invoked = true
                    received = BuildersKt.coroutineScope(ReceiveBlock(events, null, 7.toByte()), this)
                    if (received === suspended) {
                        return suspended
                    }
                    ref = pending
                }
                // Feeds queued drag deltas into the velocity trackers and the scroll axis
                // until the final delta arrives.
                while (true) {
                    // ref is always the same ValueRef as pending: on resume it is restored from
                    // titleTag, where pending was saved. This store therefore replaces the delta
                    // that the rest of the pass reads.
                    ref.element = received
                    val latest = pending.element as DragDelta
                    val trackers = node.velocity
                    val time = latest.uptime
                    val position = latest.offset
                    (trackers.first as AxisVelocityTracker).addSample(Float.fromBits((position shr 32).toInt()), time)
                    (trackers.second as AxisVelocityTracker).addSample(Float.fromBits((position and 0xffffffffL).toInt()), time)
                    val queued = DragScrollNode.drainDelta(node.events)
                    if (queued != null) {
                        val queuedTrackers = node.velocity
                        val queuedTime = queued.uptime
                        val queuedPosition = queued.offset
                        (queuedTrackers.first as AxisVelocityTracker).addSample(
                            Float.fromBits((queuedPosition shr 32).toInt()), queuedTime
                        )
                        (queuedTrackers.second as AxisVelocityTracker).addSample(
                            Float.fromBits((queuedPosition and 0xffffffffL).toInt()), queuedTime
                        )
                        // A delta already queued in the channel is sampled too and merged into the
                        // pending delta, so a single scrollBy covers both movements.
                        pending.element = (pending.element as DragDelta).merge(queued)
                    }
                    val delta = axis.toAxisValue(axis.normalize((pending.element as DragDelta).offset))
                    val nodeAxis = node.axis
                    nodeAxis.consume(nodeAxis.normalize(receiver.scrollBy(1, nodeAxis.reverse(nodeAxis.toOffset(delta)))))
                    if ((pending.element as DragDelta).isFinal) {
                        return UnitValue.instance
                    }
                    val events = node.events
                    callerTag = receiver
                    titleTag = pending
                    invoked = true
                    received = BuildersKt.coroutineScope(ReceiveBlock(events, null, 7.toByte()), this)
                    // When the next receive suspends, the loop breaks and the body returns
                    // COROUTINE_SUSPENDED. The resume branch then re-enters the loop with the
                    // received value.
                    if (received === suspended) {
                        break
                    }
                    ref = pending
                }
                suspended
            }
        }
    }
}
