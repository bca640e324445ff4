/*
 * Packs up to three captured objects and a mode byte into one NoArgFunction whose a() runs a different
 * action for each mode, so one class serves many callbacks. The four-argument typed constructor
 * always selects mode 5 and keeps the composer, owner and scope, dropping the token; the general
 * constructor accepts any mode. a() casts primary, secondary and tertiary to the types its mode
 * expects, so a caller must pair each mode with matching objects or a ClassCastException follows.
 * Most modes return Unit.INSTANCE; some return a computed value or null. Any mode outside 0 to 22 runs the
 * default view cleanup.
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.compose.runtime.MutableState;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ranges.IntRange;
import kotlin.Unit;
import kotlin.text.CharsKt;

public final class ActionDispatcher2 implements Action0 {

    public final byte mode;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * The token is ignored. Mode 5 in a() uses the three kept objects to swap composer state
     * around a nested call.
     */
    public ActionDispatcher2(MovableContentHost composer, CompositionOwner owner, ProvidedScope scope, MovableContentInsertToken token) {
        this.mode = (byte)5;
        this.primary = composer;
        this.secondary = owner;
        this.tertiary = scope;
    }

    public ActionDispatcher2(Object primary, Object secondary, Object tertiary, byte mode) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke() {
        switch ((int)this.mode) {
            case 0: {
                Releasable handle = (Releasable) this.primary;
                CounterHolder holder = (CounterHolder) this.secondary;
                SlotRef slot = (SlotRef) this.tertiary;
                // The handle is released before the counter changes, so the count drops only after
                // release() returns.
                handle.release();
                AtomicInteger counter = (PackedCounter) holder.counter;
                int index = slot.index;
                // The compare-and-set loop rereads the counter until its write succeeds. When the
                // field in bits 27 to 30 differs from the index, it writes back the same value, so
                // the loop still ends. Example: with field 3 and index 3, a value of (3 << 27) + 5
                // becomes (3 << 27) + 4; with index 2 it stays unchanged.
                int current;
                // decrement only when the 4-bit field at bit 27 matches the slot index
                do {
                    current = counter.get();
                } while (!counter.compareAndSet(current, (current >>> 27 & 15) == index ? current - 1 : current));
                return Unit.INSTANCE;
            }

            case 1: {
                PointerBlockFn block = (PointerBlockFn) this.primary;
                CoroutineScope scope = (CoroutineScope) this.secondary;
                MutableState visible = (MutableState) this.tertiary;
                // Nothing happens unless block.isActive() is true. Then a LoaderContinuation for
                // the block is passed to MiscTextUtils.M with the scope, and the visible flag is set to
                // false.
                if (block.isActive()) {
                    BuildersKt.launch(scope, null, null, new LoaderContinuation(block, null, (byte)2), 3);
                    visible.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }

            case 2: {
                BringIntoViewHost host = (BringIntoViewHost) this.primary;
                // findTarget may return null, in which case a() returns null without reading
                // host.state.
                FloatRect target = BringIntoViewHost.findTarget(host, (DensityScope) this.secondary, (DiscoveredMacLambda) this.tertiary);
                Object result = null;
                if (target != null) {
                    // The returned rect is the target moved by the negated relocation offset,
                    // which is computed against the viewport size.
                    BringIntoViewState state = host.state;
                    // A placementNanos of -1 triggers the PreconditionFailures.warn message, but execution still
                    // continues to the translation.
                    if (LongComparisons.isEqual(state.placementNanos, -1L)) {
                        PreconditionFailures.warn("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // the XOR flips the sign bits of both packed float components
                    result = target.translate(state.relocationOffset(target, state.viewportSize(), 0L) ^ 0x8000000080000000L);
                }
                return result;
            }

            case 3: {
                BringIntoViewState state = (BringIntoViewState) this.primary;
                FloatAnimation offset = (FloatAnimation) this.secondary;
                ScrollRequest request = (ScrollRequest) this.tertiary;
                RequesterList requesters = state.requesters;
                // Requests are taken from the top of the stack, its last element, one at a time. A
                // requester whose ref yields null counts as processed; otherwise tryProcess
                // decides. Each processed requester is removed and its completion resumed with
                // Unit.INSTANCE. The loop stops when the stack is empty or at the first requester that
                // cannot be processed, so the requests below it wait for a later call.
                while (true) {
                    NodeStack stack = requesters.stack;
                    int size = stack.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        StdlibFailures.throwNoSuchElement("MutableVector is empty.");
                        return null;
                    }
                    size--;
                    FloatRect rect = (FloatRect) ((Requester) stack.items[size]).ref.get();
                    boolean processed;
                    if (rect == null) {
                        processed = true;
                    } else {
                        processed = BringIntoViewState.tryProcess(state, rect, 0L, 0L, 3);
                    }
                    if (!processed) {
                        break;
                    }
                    // removeAt(size - 1) removes the element that was just examined.
                    NodeStack currentStack = requesters.stack;
                    ((Requester) currentStack.removeAt(currentStack.size - 1)).completion.resume(Unit.INSTANCE);
                }

                // A pending request is cleared only when its ref is non-null and tryProcess
                // accepts it; otherwise isPending stays true for a later call.
                if (state.isPending) {
                    FloatRect pending = (FloatRect) state.pendingRequest.get();
                    if (pending != null && BringIntoViewState.tryProcess(state, pending, 0L, 0L, 3)) {
                        state.isPending = false;
                    }
                }

                // The offset is recomputed on every call, even when no request was processed.
                offset.value = state.calculateOffset(request, 0L);
                return Unit.INSTANCE;
            }

            case 4: {
                BookLoader loader = (BookLoader) this.primary;
                MeasureContext measureContext = (MeasureContext) this.secondary;
                Density2 density = (Density2) this.tertiary;
                // Returns null while busyFlow holds true, or when the layout has no visible items.
                if (!((Boolean) loader.busyFlow.getValue())) {
                    VisibleLayout layout = measureContext.getLayout();
                    double scale = loader.getTheme().scale;
                    float contentOffset = LayoutScopes.contentOffset(density, measureContext, loader);
                    Iterable<?> items = layout.visibleItems;
                    // Each visible item is copied into an ItemSpan of index, offset and size, so
                    // the sorting below does not touch the layout.
                    ArrayList<ItemSpan> spans = new ArrayList<>(CollectionSizes.sizeOrDefault(items, 10));
                    for (Object item : items) {
                        VisibleItem visible = (VisibleItem) item;
                        spans.add(new ItemSpan(visible.index, visible.offset, visible.size));
                    }
                    int viewportStart = layout.viewportStartOffset;
                    int viewportSize = layout.viewportEndOffset - viewportStart;
                    // Example: scale 2, viewportStart 0, viewportEndOffset 1000 and contentOffset
                    // 0 give (1 - 0.5) * 1000 / 2 = 250. With scale 1 the threshold is just
                    // viewportStart - contentOffset.
                    if (!spans.isEmpty()) {
                        // non-finite scales and scales below 1 count as 1
                        double threshold = (1.0 - 1.0 / (!(Math.abs(scale) <= Double.MAX_VALUE) || !(scale >= 1.0) ? 1.0 : scale))
                                * viewportSize / 2.0 + viewportStart - contentOffset;
                        // Spans are walked in the order produced by SortLambda mode 7. The first
                        // span whose end, offset + size, lies beyond the threshold wins; an end
                        // exactly on the threshold does not count.
                        Iterator<?> sorted = CollectionJoiner.sortedWith(spans, new SortLambda((byte)7)).iterator();
                        ItemSpan target = null;
                        while (sorted.hasNext()) {
                            ItemSpan candidate = (ItemSpan) sorted.next();
                            if (candidate.offset + candidate.size > threshold) {
                                target = candidate;
                                break;
                            }
                        }
                        if (target == null) {
                            // fall back to the span with the highest index
                            Iterator<ItemSpan> all = spans.iterator();
                            if (!all.hasNext()) {
                                StdlibFailures.throwEmptyCollection();
                                return null;
                            }
                            ItemSpan best = all.next();
                            // The strict comparison keeps the earliest span among spans with equal
                            // indices.
                            if (all.hasNext()) {
                                int bestIndex = best.index;
                                do {
                                    ItemSpan next = all.next();
                                    int nextIndex = next.index;
                                    if (bestIndex < nextIndex) {
                                        best = next;
                                        bestIndex = nextIndex;
                                    }
                                } while (all.hasNext());
                            }
                            target = best;
                        }
                        // The returned Integer is the item index of the span, not its position in
                        // the list.
                        return target.index;
                    }
                }
                return null;
            }

            case 5: {
                MovableContentHost composer = (MovableContentHost) primary;
                CompositionOwner owner = (CompositionOwner) secondary;
                ProvidedScope provided = (ProvidedScope) tertiary;
                // Five pieces of state are swapped in: the frame owner, then composer.G,
                // composer.o and composer.v, then frame.inProgress. Nested finally blocks restore
                // them in reverse order, so an exception from composer.B still leaves the composer
                // and frame with their earlier values.
                ComposerFrame frame = composer.M;
                CompositionOwner parentOwner = frame.owner;
                try {
                    frame.owner = owner;
                    ProvidedScope previousProvided = composer.G;
                    int[] previousSavedIds = composer.o;
                    SavedTable previousSavedTable = composer.v;
                    try {
                        composer.o = null;
                        composer.v = null;
                        composer.G = provided;
                        boolean inProgressParent = frame.inProgress;
                        try {
                            // inProgress is forced to false only for the duration of
                            // composer.B(null, null).
                            frame.inProgress = false;
                            composer.B(null, null);
                        } finally {
                            frame.inProgress = inProgressParent;
                        }
                    } finally {
                        composer.G = previousProvided;
                        composer.o = previousSavedIds;
                        composer.v = previousSavedTable;
                    }
                } finally {
                    frame.owner = parentOwner;
                }
                return Unit.INSTANCE;
            }

            case 6: {
                LazyValue lazyValue = (LazyValue) primary;
                MeasureContext measureContext = (MeasureContext) secondary;
                ItemScope itemScope = (ItemScope) tertiary;
                // lazyValue and the sortState are read on every call, so each call builds a new
                // LazyItemProvider from the current values.
                ItemSlots itemSlots = (ItemSlots) lazyValue.getValue();
                SortOrder sortOrder = new SortOrder((IntRange) measureContext.context.sortState.getValue(), itemSlots);
                return new LazyItemProvider(measureContext, itemSlots, itemScope, sortOrder);
            }

            case 7: {
                SuspendFunction2 block = (SuspendFunction2) this.primary;
                RegexWrapper wrapper = (RegexWrapper) this.secondary;
                Candidate candidate = (Candidate) this.tertiary;
                ModifierNodeData nodeData = (ModifierNodeData) wrapper.pattern;
                MutableScatterMap map = nodeData.map;
                // The map on nodeData is created on first use and stored back, so later calls
                // share it.
                if (map == null) {
                    long[] emptyGroup = LongArrayHolder.EMPTY;
                    map = new MutableScatterMap();
                    nodeData.map = map;
                }
                Object obj = map.get(candidate);
                // A null result from map.g leads to a new FloatValueRecorder for nodeData, stored
                // through map.l under the candidate, so each candidate keeps one recorder across
                // calls.
                if (obj == null) {
                    obj = new FloatValueRecorder(nodeData);
                    map.set(candidate, obj);
                }
                FloatValueRecorder recorder = (FloatValueRecorder) obj;
                // dirty is reset before block runs, so any true value it holds afterwards comes
                // from this invocation.
                recorder.active = false;
                block.invoke(recorder, candidate);
                return Unit.INSTANCE;
            }

            case 8: {
                ServerPortEditor editor = (ServerPortEditor) this.primary;
                EndpointAddress config = (EndpointAddress) this.secondary;
                ((MutableState) this.tertiary).setValue(null);
                // The handler in tertiary has already been cleared to null at this point. Only the
                // host string is emitted, not the whole EndpointAddress.
                editor.initialState.emit(config.host);
                return Unit.INSTANCE;
            }

            case 9: {
                RemoteViewModel viewModel = (RemoteViewModel) this.primary;
                NoArgFunction navigate = (NoArgFunction) this.secondary;
                ((MutableState) this.tertiary).setValue(Boolean.FALSE);
                // Order matters: the flag is set false, the view model is invalidated,
                // selectedName is emitted to settings, and only then does navigate.a() run.
                viewModel.invalidate();
                viewModel.settings.emit(viewModel.selectedName);
                navigate.a();
                return Unit.INSTANCE;
            }

            case 10: {
                ValueCallback selection = (ValueCallback) this.primary;
                SelectionEvent event = (SelectionEvent) this.secondary;
                ((MutableState) this.tertiary).setValue(Boolean.FALSE);
                // The flag in tertiary is set false before event.value is emitted. Modes 19, 20
                // and 21 follow the same pattern with other values.
                selection.emit(event.value);
                return Unit.INSTANCE;
            }

            case 11: {
                SheetState sheetState = (SheetState) this.primary;
                CoroutineScope scope = (CoroutineScope) this.secondary;
                SheetState cardState = (SheetState) this.tertiary;
                // The ValueCallback stored in sheetState is given Expanded. Only a true result
                // passes an ExpandAction for cardState to MiscTextUtils.M.
                Object currentValue = sheetState.stateHolder.value;
                if (((Boolean) ((ValueCallback) currentValue).emit(SheetValue.Expanded)).booleanValue()) {
                    BuildersKt.launch(scope, null, null, new ExpandAction(cardState, null, (byte)6), 3);
                }
                // Mode 11 returns Boolean.TRUE regardless of that result.
                return Boolean.TRUE;
            }

            case 12: {
                ValueCallback state = (ValueCallback) this.primary;
                RectTracker instance = (RectTracker) this.secondary;
                BooleanState rectChanged = (BooleanState) this.tertiary;
                // Every call emits the shared spec to state, resolves its layouts, and compares
                // source, visibility and rect with the values instance recorded last time.
                ModifierSpec spec = RectTracker.sharedSpec;
                state.emit(spec);
                boolean sameSource = ObjectComparisons.areEqual(instance.lastSource, spec.source);
                boolean visibilityChanged = instance.lastVisible != spec.visible;
                ResolvedRect resolved = spec.source.resolve(spec.layoutA, spec.layoutB, spec.layoutC);
                spec.resolved = resolved;
                boolean sameRect = ObjectComparisons.areEqual(instance.lastRect, resolved != null ? resolved.getRect() : null);
                // rectChanged is written on every call, even when nothing else changed.
                rectChanged.value = !sameRect;
                if (!sameSource || visibilityChanged || !sameRect) {
                    instance.lastSource = spec.source;
                    instance.lastVisible = spec.visible;
                    ResolvedRect current = spec.resolved;
                    // When the spec is unresolved or its rect is null, lastRect is stored as
                    // FloatRect.EMPTY. instance.rect gets the rect rounded to integer bounds, or
                    // EMPTY in the same cases.
                    FloatRect rect = FloatRect.EMPTY;
                    FloatRect lastRect;
                    if (current == null || (lastRect = current.getRect()) == null) {
                        lastRect = rect;
                    }
                    instance.lastRect = lastRect;
                    ResolvedRect latest = spec.resolved;
                    if (latest != null) {
                        FloatRect latestRect = latest.getRect();
                        if (latestRect != null) {
                            IntBounds bounds = CoroutineUtils.roundToIntBounds(latestRect);
                            rect = new FloatRect(bounds.left, bounds.top, bounds.right, bounds.bottom);
                        }
                    }
                    instance.rect = rect;
                    // The renderer is invalidated only after the first call, and only when
                    // visibility flipped or the spec is visible with a new source. A rect-only
                    // change updates the cached fields without invalidating.
                    if (instance.initialized && (visibilityChanged || instance.lastVisible && !sameSource)) {
                        instance.renderer.invalidate();
                    }
                }
                // This is set last, so the very first call can never invalidate the renderer.
                instance.initialized = true;
                return Unit.INSTANCE;
            }

            case 13: {
                GroupSource source = (GroupSource) this.tertiary;
                SlotWriter table = (SlotWriter) this.secondary;
                LookupKey key = (LookupKey) this.primary;
                // With a non-null key, table.a receives table.c(key) minus table.t before the
                // groups are collected.
                if (key != null) {
                    table.a(table.c(key) - table.t);
                }
                List<GroupRef> groups = GroupSource.collect(table, null, table.t, null);
                GroupRef firstGroup = (GroupRef) CollectionJoiner.firstOrNull(groups);
                // key2 is the key of the first collected group, or null when no groups were
                // collected.
                Integer key2 = firstGroup == null ? null : firstGroup.key;
                List<GroupRef> result = source.collectFor(key2);
                // When key2 exists and the source returns entries, the first entry is replaced by
                // a GroupRef with the same index, a null middle argument and key2; the rest are
                // kept. Example: [A with index 5, B] becomes [GroupRef(5, null, key2), B].
                if (key2 != null && (!result.isEmpty())) {
                    GroupRef first = (GroupRef) CollectionJoiner.first(result);
                    List<GroupRef> withoutFirst = CollectionJoiner.drop(result, 1);
                    List<GroupRef> adjustedResult = CollectionJoiner.plus(CoroutineUtils.listOf(new GroupRef(first.index, null, key2)), withoutFirst);
                    result = adjustedResult;
                }
                // The palette lists the collected groups first, then the adjusted source entries.
                return new SourceGroups(CollectionJoiner.plus(groups, result), source.keys());
            }

            case 14: {
                // Modes 14 and 15 each run a ContinuationDispatcher through outbox.execute, with
                // byte 18 for the ProgressSource variant and 19 for the CacheKey2 variant, and
                // return its result cast to a map.
                ProgressOutbox outbox = (ProgressOutbox) this.primary;
                String loc = (String) this.secondary;
                Progress state2 = (Progress) this.tertiary;
                return (Map<String, CacheKey2>)
                        outbox.outbox.update(new ContinuationDispatcher(loc, state2, (byte)18));
            }

            case 15: {
                ProgressOutbox outbox2 = (ProgressOutbox) this.primary;
                String loc2 = (String) this.secondary;
                CacheKey2 item = (CacheKey2) this.tertiary;
                return (Map<String, CacheKey2>)
                        outbox2.outbox.update(new ContinuationDispatcher(loc2, item, (byte)19));
            }

            case 16: {
                ValueCallback url = (ValueCallback) this.primary;
                CatalogLocalizer localeProvider = (CatalogLocalizer) this.secondary;
                SessionHolder sessionManager = (SessionHolder) this.tertiary;
                // The page address is built from a fixed base, the locale encoded as one path
                // segment, and a fixed page path.
                Set safeChars = UrlEncoding.SAFE_CHARS;
                String locale = localeProvider.argResolver.code;
                String token = (String) sessionManager.token.getValue();
                String pageBase = "/android/manage";
                String managePageUrl = StringConcat.concat("https://app.example/", UrlEncoding.encodeSegment(locale), pageBase);
                // A null or empty token leaves the address without a fragment.
                if (token != null && token.length() > 0) {
                    // the token is only appended when every character is URL-safe
                    int index = 0;
                    while (true) {
                        if (index >= token.length()) {
                            managePageUrl = StringConcat.concat(managePageUrl, "#k=", token);
                            break;
                        }
                        // One character outside SAFE_CHARS ends the scan without appending
                        // anything, so a partial token is never added.
                        if (!safeChars.contains(token.charAt(index))) {
                            break;
                        }
                        index++;
                    }
                }
                // The address is emitted in every case, with or without the token.
                url.emit(managePageUrl);
                return Unit.INSTANCE;
            }

            case 17: {
                PrivacyState privacy = (PrivacyState) this.tertiary;
                CatalogLocalizer localeProvider2 = (CatalogLocalizer) this.secondary;
                Context context = (Context) this.primary;
                String privacyUrl = "https://app.example/privacy";
                // The localized address is kept only when it starts with the fixed prefix and
                // every character has CharsKt.isWhitespace false, is not an ISO control character and is not a
                // backslash. Any failure falls back to the fixed privacy address.
                String resolvedUrl = localeProvider2.lookup("https://app.example/privacy");
                String validatedUrl = resolvedUrl.startsWith("https://app.example/")
                        && resolvedUrl.chars().allMatch(
                                c -> !CharsKt.isWhitespace((char)c) && !Character.isISOControl(c) && c != '\\'
                ) ? resolvedUrl : privacyUrl;
                try {
                    Intent intent = new Intent((String)"android.intent.action.VIEW", Uri.parse(validatedUrl));
                    if (LayoutScopes.findActivity(context) == null) {
                        // FLAG_ACTIVITY_NEW_TASK when not started from an activity
                        intent.addFlags(268435456);
                    }
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    privacy.errorState.setValue(ErrorStatus.ACTIVITY_MISSING);
                }
                return Unit.INSTANCE;
            }

            case 18: {
                DeviceViewModel device = (DeviceViewModel) this.primary;
                BookEntry entry = (BookEntry) this.secondary;
                ((MutableState) this.tertiary).setValue(null);
                ServiceContainer services = device.services;
                PageContext session = device.currentSession;
                // The handler is cleared first. The rest runs only when a session exists and
                // shouldSkip(entry) returns true.
                if (session != null && device.shouldSkip(entry)) {
                    LibraryStore store = new LibraryStore(
                            session, services.client, services.storage, services.clock);
                    // MiscTextUtils.i is given a mode 8 CoroutineTask on the io scope and returns a p40. That
                    // p40 is handed to a mode 7 CoroutineTask passed to MiscTextUtils.M on the device scope,
                    // so the second task holds the first task's handle.
                    kotlinx.coroutines.Deferred def = BuildersKt.async(services.ioScope, null, null,
                            new CoroutineTask(device, store, entry, null, (byte) 8), 3);
                    BuildersKt.launch(device.scope, null, null,
                            new CoroutineTask(def, device, entry, null, (byte) 7), 3);
                }
                return Unit.INSTANCE;
            }

            case 19: {
                ValueCallback shelfHost = (ValueCallback) this.primary;
                Shelf shelf = (Shelf) this.secondary;
                ((MutableState) this.tertiary).setValue(Boolean.FALSE);
                shelfHost.emit(shelf.id);
                return Unit.INSTANCE;
            }

            case 20: {
                ValueCallback option = (ValueCallback) this.primary;
                EndpointAddress host = (EndpointAddress) this.secondary;
                ((MutableState) this.tertiary).setValue(Boolean.FALSE);
                option.emit(host.name);
                return Unit.INSTANCE;
            }

            case 21: {
                ValueCallback option2 = (ValueCallback) this.primary;
                ShelfSortMode entry2 = (ShelfSortMode) this.secondary;
                ((MutableState) this.tertiary).setValue(Boolean.FALSE);
                option2.emit(entry2);
                return Unit.INSTANCE;
            }

            // Like modes 14 and 15, but this runs a DisposableLambda with the two strings through
            // fileStore and casts the result to a string map.
            case 22:
                return (Map<String, String>) ((JsonDataStore)
                        this.primary).fileStore.execute(
                                new DisposableLambda((String) this.secondary,(String) this.tertiary, (byte)6));

            // Any mode not listed above, including negative bytes, lands here. The attach listener
            // is removed from the view, and viewTag is dropped from the view's tag entries.
            default: {
                View view = (HostView) this.primary;
                AttachListener attachListener = (AttachListener) this.secondary;
                ViewTag viewTag = (ViewTag) this.tertiary;
                view.removeOnAttachStateChangeListener(attachListener);
                ViewTags.of(view).entries.remove(viewTag);
                return Unit.INSTANCE;
            }
        }
    }
}
