/*
 * Bundles many small one-argument callbacks into one class. Each instance holds a kind tag and two
 * captured values, and invoke switches on the tag to cast the captures and the argument to the
 * types that case expects, then runs its work. The cases cover placing layout children, building a
 * selection menu, filling an in-memory page cache, editing endpoint lists and registration maps,
 * finishing runner and page-load jobs, and creating disposal handles for effects. Captures are
 * fixed at construction, so whoever creates an instance must pair each tag with captures of the
 * right types. A mismatch only fails, with a ClassCastException, when invoke runs.
 */
package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;


public final class ContinuationDispatcher implements ValueCallback {
    /**
     * Selects which case of invoke runs; any value not listed, including negative ones, falls to
     * the default case.
     */
    public final byte kind;
    /**
     * The types of the captured values depend on kind and invoke casts them per case, so first is
     * a TimeoutScope for kind 21 but a PageImageLoader for kind 6.
     */
    public final Object first;
    public final Object second;

    // The callback is kept as the first capture, the value as the second.
    public ContinuationDispatcher(Object second, Lambda1 first, byte kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Unlike the other constructor, this one stores the arguments in parameter order.
     */
    public ContinuationDispatcher(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Runs the work for kind on obj. Side-effect cases return Unit, and the others return a
     * computed list, map, handle or file descriptor. Every branch returns, and any throwable,
     * checked ones included, leaves through the catch unchanged.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            // i serves as a sign in case 21 and as a flag in case 24, and i2 is the reprocess flag
            // in case 16.
            int i = 1;

            int i2 = 0;
            switch (this.kind) {
                case 21:
                    ScrollDelta scrollDelta = (ScrollDelta) obj;
                    ScrollReceiver timeoutScope = (ScrollReceiver) this.first;
                    ScrollController timeoutController = (ScrollController) this.second;
                    long j = scrollDelta.offset;
                    // Reversed scrolling negates the delta: i becomes -1, and the chosen offset
                    // copy is scaled by it before dispatch.
                    if (scrollDelta.reversed) {
                        i = -1;
                    }
                    // The controller orientation selects the copy variant: 1 for Horizontal, 2
                    // otherwise.
                    timeoutScope.scrollBy(1, FloatMath.times((float) i, timeoutController.axis == Orientation.horizontal ? FloatMath.copy(j, 0.0f, 1) : FloatMath.copy(j, 0.0f, 2)));
                    return Unit.INSTANCE;
                case 24:
                    SelectionManager selectionController = (SelectionManager) this.first;
                    Context context = (Context) this.second;
                    MenuBuilder menuBuilder = (MenuBuilder) obj;
                    // Items are added between two update calls, Copy first and then Select all, so
                    // their order in the set follows this code.
                    menuBuilder.update();
                    NodeSet nodeSet = menuBuilder.items;
                    MenuItemKind[] kinds = MenuItemKind.values();
                    boolean canCopy = selectionController.canCopy();
                    SelectionAction copyAction = new SelectionAction(selectionController, (byte) 7);
                    Resources resources = context.getResources();
                    MenuCallback copyCallback = new MenuCallback(copyAction, null, (byte) 0);
                    // Copy is added only when the controller reports that something can be copied.
                    if (canCopy) {
                        Object copyKey = DividerFactory.COPY;
                        String string = resources.getString(android.R.string.copy);
                        nodeSet.add(new MenuItem(copyKey, string, android.R.attr.actionModeCopyDrawable, copyCallback));
                    }
                    MenuItemKind[] kinds2 = MenuItemKind.values();
                    DetailsHolder registry = selectionController.registry;
                    // Selectables are visited in the order the registry sorts them for the
                    // container.
                    ArrayList selectables = registry.sort(selectionController.getContainer());
                    Iterator it = selectables.iterator();
                    // Select all is offered only while some text is not fully selected.
                    while (true) {
                        if (it.hasNext()) {
                            Selectable selectable = (Selectable) it.next();
                            TextSpan text = selectable.getText();
                            // Empty texts are skipped, so with no selectables or only empty ones i
                            // stays 1 and Select all is not added.
                            if (text.text.length() != 0) {
                                SelectionPair selection = (SelectionPair) registry.getSubselections().get(selectable.selectableId);
                                // A selection counts as full when its span equals the text length.
                                // Text of length 10 selected from 2 to 7 spans 5, so i drops to 0.
                                // The abs makes a reversed selection count the same as a forward
                                // one.
                                if (selection == null || Math.abs(selection.start.offset - selection.end.offset) != text.text.length()) {
                                    i = 0;
                                    break;
                                }
                            }
                        } else {
                            break;
                        }
                    }
                    SelectionAction selectAllUndo = new SelectionAction(selectionController, (byte) 8);
                    SelectionAction selectAllAction = new SelectionAction(selectionController, (byte) 9);
                    Resources resources2 = context.getResources();
                    // The Select all callback carries the kind 9 action together with a kind 8
                    // action as its second argument.
                    MenuCallback selectAllCallback = new MenuCallback(selectAllAction, selectAllUndo, (byte) 0);
                    if (i == 0) {
                        Object selectAllKey = DividerFactory.SELECT_ALL;
                        String string2 = resources2.getString(android.R.string.selectAll);
                        nodeSet.add(new MenuItem(selectAllKey, string2, android.R.attr.actionModeSelectAllDrawable, selectAllCallback));
                    }
                    menuBuilder.update();
                    return Unit.INSTANCE;
                case 26:
                    PairingCallback pairingCallback = (PairingCallback) this.first;
                    ScreenListener screenListener = (ScreenListener) this.second;
                    ((DisposableEffectScope) obj).getClass();
                    return new DisposeHandle(pairingCallback, screenListener, (byte) 11);
                case 4:
                    FixedSizeNode fixedSizeNode = (FixedSizeNode) this.first;
                    Placeable placementContext = (Placeable) this.second;
                    PlacementScope placementScope = (PlacementScope) obj;
                    // The offset lambda yields a packed long whose high 32 bits are x and low 32
                    // bits are y, so 0x0000000A00000014 places the child at (10, 20).
                    long j2 = ((Number) fixedSizeNode.measurePolicy.invoke(placementScope)).longValue();
                    int i3 = (int) (j2 >> 32);
                    int i4 = (int) (j2 & 4294967295L);
                    // rtlAware nodes are placed relative to the layout direction; the others are
                    // placed with a layer, passing null and 12 as the remaining arguments.
                    if (fixedSizeNode.enabled) {
                        PlacementScope.placeRelative(placementScope, placementContext, i3, i4);
                    } else {
                        PlacementScope.placeWithLayer(placementScope, placementContext, i3, i4, null, 12);
                    }
                    return Unit.INSTANCE;
                case 27:
                    AppContainer appContainer2 = (AppContainer) this.first;
                    MutableState actionHandler = (MutableState) this.second;
                    ResultPayload payload = (ResultPayload) obj;
                    payload.getClass();
                    // The flag is cleared before the result event is published to the container's
                    // events.
                    actionHandler.setValue(Boolean.FALSE);
                    appContainer2.events.setValue(new ResultEvent(payload));
                    return Unit.INSTANCE;
                case 22:
                    BuildersKt.launch((CoroutineScope) this.first, null, CoroutineStart.UNDISPATCHED, new SuspendBlock((SpanTarget) this.second, (TextSpan) obj, null, (byte) 16), 1);
                    return Unit.INSTANCE;
                case 5:
                    PaddingElement.PaddingNode listFrame = (PaddingElement.PaddingNode) this.first;
                    Placeable placementContext2 = (Placeable) this.second;
                    PlacementScope placementScope2 = (PlacementScope) obj;
                    if (listFrame.rtlAware) {
                        // Both offsets are rounded to whole pixels by the placement scope before
                        // placing; case 3 uses the same logic for SpecParams.
                        PlacementScope.placeRelative(placementScope2, placementContext2, placementScope2.roundToPx(listFrame.start), placementScope2.roundToPx(listFrame.top));
                    } else {
                        PlacementScope.place(placementScope2, placementContext2, placementScope2.roundToPx(listFrame.start), placementScope2.roundToPx(listFrame.top));
                    }
                    return Unit.INSTANCE;
                case 3:
                    PaddingElement.PaddingNode specParams = (PaddingElement.PaddingNode) this.first;
                    Placeable placementContext3 = (Placeable) this.second;
                    PlacementScope placementScope3 = (PlacementScope) obj;
                    if (specParams.rtlAware) {
                        PlacementScope.placeRelative(placementScope3, placementContext3, placementScope3.roundToPx(specParams.start), placementScope3.roundToPx(specParams.top));
                    } else {
                        PlacementScope.place(placementScope3, placementContext3, placementScope3.roundToPx(specParams.start), placementScope3.roundToPx(specParams.top));
                    }
                    return Unit.INSTANCE;
                case 6:
                    PageImageLoader pageImageLoader = (PageImageLoader) this.first;
                    PendingLoad pendingLoad = (PendingLoad) this.second;
                    LoadedPage2 loadedPage2 = (LoadedPage2) obj;
                    loadedPage2.getClass();
                    LruCache lruCache = pageImageLoader.cache;
                    String str = pendingLoad.key;
                    long j3 = lruCache.maxSize;
                    LinkedHashMap cacheEntries = (LinkedHashMap) lruCache.entries;
                    // The entry size comes from the cache's sizer, and a negative size is clamped
                    // to 0 so it can never lower currentSize.
                    long longValue = ((Number) ((ByteSizer) lruCache.sizer).invoke(loadedPage2)).longValue();
                    if (longValue < 0) {
                        longValue = 0;
                    }
                    // Any earlier entry under the same key is removed and its size subtracted
                    // first, so replacing a page never counts it twice.
                    CacheEntry previous = (CacheEntry) cacheEntries.remove(str);
                    if (previous != null) {
                        lruCache.currentSize -= previous.size;
                    }
                    // A page larger than maxSize is not stored at all, and because the old entry
                    // is already gone, the key ends up absent.
                    if (longValue <= j3) {
                        cacheEntries.put(str, new CacheEntry(loadedPage2, longValue));
                        lruCache.currentSize += longValue;
                        // Eviction starts at the front of the map's iteration order and never
                        // reaches the new entry at the end. Once only that entry remains,
                        // currentSize equals its size, which fits. With max 100, entries of 40 and
                        // 50 and a new 30, the total of 120 drops to 80 after the first removal.
                        Iterator it2 = cacheEntries.entrySet().iterator();
                        // Evict the oldest entries until the cache fits its limit again.
                        while (lruCache.currentSize > j3 && it2.hasNext()) {
                            Object next = it2.next();
                            next.getClass();
                            Map.Entry entry = (Map.Entry) next;
                            lruCache.currentSize -= ((CacheEntry) entry.getValue()).size;
                            it2.remove();
                        }
                        // The pinned keys are then passed to the cache's touch from last to first,
                        // by walking the reversed list's delegate backwards.
                        Iterator reversed = new ReadOnlyListView(pageImageLoader.pinnedKeys).iterator();
                        while (true) {
                            ListIterator delegate = (ListIterator) ((ReverseIterator) reversed).delegate;
                            if (!delegate.hasPrevious()) {
                                break;
                            }
                            lruCache.touch((String) delegate.previous());
                        }
                        // Once the page is stored, every prefetched page with the same page index
                        // is removed from the prefetch map.
                        int i5 = pendingLoad.pageIndex;
                        LinkedHashMap linkedHashMap = pageImageLoader.prefetched;
                        if (!linkedHashMap.isEmpty()) {
                            Iterator prefetchedIterator = linkedHashMap.entrySet().iterator();
                            while (prefetchedIterator.hasNext()) {
                                Map.Entry prefetchedEntry = (Map.Entry) prefetchedIterator.next();
                                prefetchedEntry.getClass();
                                if (((LoadedPage2) prefetchedEntry.getValue()).pageIndex == i5) {
                                    prefetchedIterator.remove();
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                case 7:
                    PageImageLoader pageImageLoader2 = (PageImageLoader) this.first;
                    PrefetchLoad prefetchLoad = (PrefetchLoad) this.second;
                    LoadedPage2 loadedPage22 = (LoadedPage2) obj;
                    loadedPage22.getClass();
                    LruCache lruCache2 = pageImageLoader2.cache;
                    // A prefetched page is kept only while the cache holds no entry for this
                    // book's page key.
                    String pageKey = CacheKeys.pageKey(prefetchLoad.pageIndex, pageImageLoader2.bookId);
                    if (!((LinkedHashMap) lruCache2.entries).containsKey(pageKey)) {
                        String str2 = prefetchLoad.key;
                        LinkedHashMap linkedHashMap2 = pageImageLoader2.prefetched;
                        // Removing before putting moves an existing key to the end of the
                        // insertion order, so trimming from the first key drops the oldest. With
                        // keys a and b held, adding c removes a, which leaves at most two entries.
                        linkedHashMap2.remove(str2);
                        linkedHashMap2.put(str2, loadedPage22);
                        while (linkedHashMap2.size() > 2) {
                            Set keySet = linkedHashMap2.keySet();
                            keySet.getClass();
                            linkedHashMap2.remove(kotlin.collections.CollectionsKt.first((Iterable) keySet));
                        }
                    }
                    return Unit.INSTANCE;
                case 8:
                    String str3 = (String) this.second;
                    Lambda1 transform = (Lambda1) this.first;
                    List list = (List) obj;
                    // The initial capacity comes from sizeOrDefault, with 10 as its default.
                    ArrayList mapped = new ArrayList(CollectionSizes.sizeOrDefault(list, 10));
                    for (EndpointAddress endpoint : (Iterable<EndpointAddress>) list) {
                        // Each endpoint whose name equals the captured name is replaced by the
                        // transform's result; all other endpoints and the list order are kept.
                        if (Equality.areEqual(endpoint.name, str3)) {
                            endpoint = (EndpointAddress) transform.invoke(endpoint);
                        }
                        mapped.add(endpoint);
                    }
                    return mapped;
                case 9:
                    kotlin.jvm.internal.Ref.ObjectRef regexWrapper = (kotlin.jvm.internal.Ref.ObjectRef) this.first;
                    String str4 = (String) this.second;
                    Iterable iterable = (List) obj;
                    // The first endpoint with the captured name, or null when none matches, is
                    // stored in match. The returned list leaves out every endpoint with that name.
                    Object found = null;
                    for (Object candidate : iterable) {
                        if (Equality.areEqual(((EndpointAddress) candidate).name, str4)) {
                            found = candidate;
                            break;
                        }
                    }
                    regexWrapper.element = found;
                    ArrayList arrayList = new ArrayList();
                    for (Object next2 : iterable) {
                        if (!Equality.areEqual(((EndpointAddress) next2).name, str4)) {
                            arrayList.add(next2);
                        }
                    }
                    return arrayList;
                case 10:
                    BackHandlerRegistry backHandlerRegistry = (BackHandlerRegistry) this.first;
                    ActionEvent actionEvent = (ActionEvent) this.second;
                    DisposableEffectScope effectScope = (DisposableEffectScope) obj;
                    // Registration happens at once, and the returned handle pairs the registry and
                    // the event for later disposal.
                    backHandlerRegistry.register(actionEvent);
                    return new DisposeHandle(backHandlerRegistry, actionEvent, (byte) 7);
                case 11:
                    State stateHolder = (State) this.first;
                    State stateHolder2 = (State) this.second;
                    DrawHelpers drawHelpers = (DrawHelpers) obj;
                    // The stroke width is 2 converted to pixels, and each radius subtracts half of
                    // it. If the stroke converts to 2 and half the indicator size converts to 10,
                    // the ring radius is 9.
                    float D2 = drawHelpers.toPx(2.0f);
                    DrawHelpers.drawCircle(drawHelpers, ((ColorValue) stateHolder.getValue()).value, drawHelpers.toPx(Defaults4Sizes.indicatorSize / 2.0f) - (D2 / 2.0f), 0, new StrokeStyle(D2, 0.0f, 0, 0, 30), 108);
                    // The filled inner circle is drawn only when the second state holds a positive
                    // radius, centred at the same position as the ring.
                    if (Float.compare(((Float) stateHolder2.getValue()).floatValue(), 0.0f) > 0) {
                        DrawHelpers.drawCircle(drawHelpers, ((ColorValue) stateHolder.getValue()).value, drawHelpers.toPx(((Float) stateHolder2.getValue()).floatValue()) - (D2 / 2.0f), 0, null, 108);
                    }
                    return Unit.INSTANCE;
                case 12:
                    kotlin.jvm.internal.Ref.LongRef elementRef = (kotlin.jvm.internal.Ref.LongRef) this.first;
                    BookLoader bookLoader = (BookLoader) this.second;
                    Measured measured = (Measured) obj;
                    // Motion is the delta from the last seen position, and lastPosition is updated
                    // even when that delta is zero.
                    long e3 = FloatMath.minus(((FloatMath) measured.position.getValue()).value, elementRef.element);
                    elementRef.element = ((FloatMath) measured.position.getValue()).value;
                    if (!FloatMath.isEqual(e3, 0)) {
                        ThemeSettings t = bookLoader.getTransform();
                        // The packed delta holds two float bit patterns: x in the high 32 bits and
                        // y in the low 32 bits.
                        PanOffset offset = new PanOffset(Float.intBitsToFloat((int) (e3 >> 32)), Float.intBitsToFloat((int) (e3 & 4294967295L)));
                        Viewport s = bookLoader.getViewport();
                        t.getClass();
                        s.getClass();
                        PanOffset offset2 = t.offset;
                        // The delta is added to the current offset at the same scale, and the
                        // result is then constrained to the viewport.
                        ThemeSettings themeSettings = new ThemeSettings(t.scale, new PanOffset(offset2.x + offset.x, offset2.y + offset.y)).constrain(s);
                        // If the constrained offset equals the current one, the transform would
                        // not change, so the measured value is marked inactive and onFinished
                        // runs. Otherwise the new transform is applied.
                        if (Equality.areEqual(themeSettings.offset, bookLoader.getTransform().offset)) {
                            measured.active.setValue(Boolean.FALSE);
                            measured.onFinished.invoke();
                        } else {
                            bookLoader.setTransform(themeSettings);
                        }
                    }
                    return Unit.INSTANCE;
                case 28:
                    DeviceViewModel deviceViewModel = (DeviceViewModel) this.first;
                    BookEntry bookEntry = (BookEntry) this.second;
                    Integer num = (Integer) obj;
                    // Pending work is cancelled first, and the generation read afterwards is the
                    // one passed to the new download.
                    deviceViewModel.cancelPending();
                    int i6 = deviceViewModel.generation;
                    String str5 = bookEntry.key;
                    kotlin.Pair bookSource = deviceViewModel.resolveSource(bookEntry);
                    // Without a resolved source nothing else happens. Otherwise any running
                    // download for the id is cancelled, a kind 14 message is sent, the state is
                    // set to queued, and a new download starts with the current clock time.
                    if (bookSource != null) {
                        deviceViewModel.forget(str5);
                        deviceViewModel.eventSink.invoke(new BookMessage(str5, (byte) 14));
                        deviceViewModel.stateOf(str5).setValue(QueuedState.INSTANCE);
                        deviceViewModel.startDownload(str5, i6, deviceViewModel.clock.now(), new DownloadTask(deviceViewModel, num, bookSource, null, (byte) 4));
                    }
                    return Unit.INSTANCE;
                case 15: {
                    ComposeRunner runner = (ComposeRunner) this.first;
                    Throwable cause = (Throwable) this.second;
                    Throwable error = (Throwable) obj;
                    // Holding the runner's lock keeps closeCause and the ShutDown state consistent
                    // with each other.
                    synchronized (runner.stateLock) {
                        // With a cause, a non-cancellation error is added to it as suppressed and
                        // a CancellationException is dropped. Without a cause, closeCause becomes
                        // null whatever error arrives.
                        if (cause != null) {
                            if (error != null) {
                                if (error instanceof CancellationException) {
                                    error = null;
                                }
                                if (error != null) {
                                    kotlin.ExceptionsKt.addSuppressed(cause, error);
                                }
                            }
                        } else {
                            cause = null;
                        }
                        runner.closeCause = cause;
                        runner.state.setValue(RunnerState.ShutDown);
                    }
                    return Unit.INSTANCE;
                }
                case 16:
                    PageCache pageCache = (PageCache) this.first;
                    PageRequest pageRequest = (PageRequest) this.second;
                    Throwable th = (Throwable) obj;
                    synchronized (pageCache.getLock()) {
                        // The request is removed only if the map still holds this same object, so
                        // a newer request for the same page is kept.
                        if (pageCache.getRequests().get(pageRequest.page) == pageRequest) {
                            pageCache.getRequests().remove(Integer.valueOf(pageRequest.page));
                        }
                        // i2 marks whether the queue runs again. Success sets it, and so do the
                        // three listed page errors, which also record the page as failed.
                        // Cancellation changes nothing, and any other error only sets hasFailure
                        // when the request was required.
                        if (th != null) {
                            if (!(th instanceof CancellationException)) {
                                if ((th instanceof PageUnavailableException) || (th instanceof PageFormatException) || (th instanceof ManifestException)) {
                                    pageCache.getFailed().add(pageRequest.page);
                                    i2 = 1;
                                } else if (!pageRequest.getPrefetch()) {
                                    pageCache.hasFailure = true;
                                }
                            }
                        } else {
                            i2 = 1;
                        }
                    }
                    // processQueue runs only after the lock has been released.
                    if (i2 != 0) {
                        pageCache.processQueue();
                    }
                    return Unit.INSTANCE;
                case 13: {
                    Window window = (Window) this.first;
                    View view = (View) this.second;
                    ((DisposableEffectScope) obj).getClass();
                    return new DisposeHandle(window, view, (byte) 8);
                }
                case 2:
                    PendingJob pendingJob = (PendingJob) this.first;
                    PlaceholderHolder placeholderHolder = (PlaceholderHolder) this.second;
                    // Each call appends one entry that pairs the received value with the captured
                    // holder.
                    pendingJob.entries.add(new PlaceholderEntry(obj, placeholderHolder));
                    return Unit.INSTANCE;
                case 17:
                    ContentResolver contentResolver = (ContentResolver) this.first;
                    Uri uri = (Uri) this.second;
                    ReadSession openRequest = (ReadSession) obj;
                    openRequest.getClass();
                    // The file is opened read-only with the request's cancellation signal, and a
                    // checked exception from the open leaves through the catch unchanged.
                    ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(uri, "r", openRequest.cancellationSignal);
                    // A non-null descriptor is attached to the request and returned; a null one
                    // logs a message and returns null.
                    if (openFileDescriptor != null) {
                        openRequest.attach(openFileDescriptor);
                        return openFileDescriptor;
                    }
                    ContentFileOpener contentFileOpener = ContentFileOpener.INSTANCE;
                    Logger.log("接続が切れているようです", null, 6);
                    return null;
                case 20:
                    TransformTracker tracker = (TransformTracker) this.first;
                    TransformMapping transformMapping = (TransformMapping) this.second;
                    // The recorded change pairs the captured earlier mapping with the mapping just
                    // received.
                    tracker.current.setValue(new TransformChange(transformMapping, (TransformMapping) obj));
                    return Unit.INSTANCE;
                case 14:
                    java.util.function.Consumer valueSink = (java.util.function.Consumer) this.first;
                    MutableScatterSet orderedSet = (MutableScatterSet) this.second;
                    valueSink.accept(obj);
                    // The value always reaches the sink, while the set is optional and receives it
                    // only when present.
                    if (orderedSet != null) {
                        orderedSet.add(obj);
                    }
                    return Unit.INSTANCE;
                case 18:
                    String str6 = (String) this.first;
                    Progress registration = (Progress) this.second;
                    Map map = (Map) obj;
                    map.getClass();
                    // The input map is never modified. An empty map yields a singleton map;
                    // otherwise a copy gets the entry, replacing any earlier value under the same
                    // key.
                    if (map.isEmpty()) {
                        return Collections.singletonMap(str6, registration);
                    }
                    LinkedHashMap linkedHashMap3 = new LinkedHashMap((Map) map);
                    linkedHashMap3.put(str6, registration);
                    return linkedHashMap3;
                case 19:
                    String str7 = (String) this.first;
                    CacheKey2 cacheKey2 = (CacheKey2) this.second;
                    Map map2 = (Map) obj;
                    map2.getClass();
                    Progress registration2 = (Progress) map2.get(str7);
                    if (registration2 != null) {
                        CacheKey2 cacheKey22 = registration2.getValue();
                        cacheKey2.getClass();
                        // The entry is removed only when its stored key matches in major, minor
                        // and revision. A missing name or any mismatch returns the input map
                        // itself.
                        if (cacheKey22.currentPage == cacheKey2.currentPage && cacheKey22.totalPageCount == cacheKey2.totalPageCount && cacheKey22.lastOpened == cacheKey2.lastOpened) {
                            LinkedHashMap linkedHashMap4 = new LinkedHashMap((Map) map2);
                            linkedHashMap4.remove(str7);
                            // The result is normalised by size: 0 gives EmptyMaps.EMPTY, 1 gives a
                            // singleton map of the remaining entry, and more gives the copy.
                            int size = linkedHashMap4.size();
                            if (size == 0) {
                                return Collections.emptyMap();
                            }
                            if (size != 1) {
                                return linkedHashMap4;
                            }
                            Object next3 = linkedHashMap4.entrySet().iterator().next();
                            return Collections.singletonMap(((Map.Entry) next3).getKey(), ((Map.Entry) next3).getValue());
                        }
                    }
                    return map2;
                case 0:
                    Lambda1 callback = (Lambda1) this.first;
                    RemoteViewModel remoteViewModel = (RemoteViewModel) this.second;
                    RemoteEntry bookEvent = (RemoteEntry) obj;
                    bookEvent.getClass();
                    remoteViewModel.getClass();
                    // isFolder is compared with TRUE, so a null value counts as not a folder. The
                    // built object also carries the id of the Mac whose shelf shows the book.
                    callback.invoke(new MacBook(remoteViewModel.source.cachedUser.id, bookEvent.id, bookEvent.isDirectory, Equality.areEqual(bookEvent.supportsFolderSave, Boolean.TRUE), bookEvent.title));
                    return Unit.INSTANCE;
                case 1: {
                    ZoomNode zoomNode = (ZoomNode) this.first;
                    AnimatedValue animatedValue = (AnimatedValue) this.second;
                    LayerScope layerScope = (LayerScope) obj;
                    float extraHeight = ((androidx.compose.runtime.FloatState) zoomNode.state.extraHeight).getFloatValue();
                    // The height is the float stored in the low 32 bits of the packed size.
                    float height = Float.intBitsToFloat((int) (layerScope.size & 0xffffffffL));
                    // Scaling is skipped when either value is NaN or the height is 0, because the
                    // origin divides by the height.
                    if (!Float.isNaN(extraHeight) && !Float.isNaN(height) && height != 0.0F) {
                        float progress = ((Number) animatedValue.getValue()).floatValue();
                        layerScope.setScaleX(ScaleMath.scaleX(layerScope, progress));
                        layerScope.setScaleY(ScaleMath.scaleY(layerScope, progress));
                        // The origin's y is (extra + height) / height, so a height of 100 with
                        // extra 20 gives 1.2, a point 20% of the height below the bottom edge.
                        layerScope.setTransformOrigin(FloatMath.pack(0.5F, (extraHeight + height) / height));
                    }
                    return Unit.INSTANCE;
                }
                case 23:
                    SelectionManager selectionController2 = (SelectionManager) this.second;
                    Lambda1 onSelection = (Lambda1) this.first;
                    SelectionPair newSelection = (SelectionPair) obj;
                    // The controller's selection is updated before the caller's callback receives
                    // the new selection.
                    selectionController2.select(newSelection);
                    onSelection.invoke(newSelection);
                    return Unit.INSTANCE;
                case 25:
                    ServerPortEditor serverPortEditor = (ServerPortEditor) this.first;
                    AppContainer appContainer = (AppContainer) this.second;
                    ((DisposableEffectScope) obj).getClass();
                    // The editor is started only once and never after disposal, but it is added as
                    // a container listener in every case.
                    if (!serverPortEditor.started && !serverPortEditor.closed) {
                        serverPortEditor.started = true;
                        serverPortEditor.dashboardViewModel.start();
                        // After the server starts, three DispatchJob tasks of kinds 0, 1 and 2 are
                        // launched on the editor's scope, and then refresh runs.
                        BuildersKt.launch(serverPortEditor.externalScope, null, null, new DispatchJob(serverPortEditor, null, (byte) 0), 3);
                        BuildersKt.launch(serverPortEditor.externalScope, null, null, new DispatchJob(serverPortEditor, null, (byte) 1), 3);
                        BuildersKt.launch(serverPortEditor.externalScope, null, null, new DispatchJob(serverPortEditor, null, (byte) 2), 3);
                        serverPortEditor.applyAddress();
                    }
                    appContainer.getClass();
                    appContainer.listeners.add(serverPortEditor);
                    // The returned handle pairs the container and the editor for the effect's
                    // disposal.
                    return new DisposeHandle(appContainer, serverPortEditor, (byte) 10);
                default: {
                    DeviceViewModel viewModel = (DeviceViewModel) this.second;
                    Lambda1 onBook = (Lambda1) this.first;
                    BookEntry selectedEntry = (BookEntry) obj;
                    selectedEntry.getClass();
                    viewModel.getClass();
                    String location = selectedEntry.path;
                    String title = selectedEntry.progress.title;
                    Object book = null;
                    // When the current folder is marked unavailable, an alert is shown and book
                    // stays null, so onBook is not called.
                    if (viewModel.getUnavailableFolders().contains(viewModel.getCurrentFolder())) {
                        Object[] noArgs = new Object[0];
                        String message = StringResolver.shared()
                                .localize("\u3053\u306e\u68da\u306e\u30d5\u30a9\u30eb\u30c0\u306b\u30a2\u30af\u30bb\u30b9\u3067\u304d\u306a\u304f\u306a\u308a\u307e\u3057\u305f",
                                ArrayUtils.asList(noArgs));
                        Object[] noArgs2 = new Object[0];
                        String actionLabel = StringResolver.shared().localize("\u30d5\u30a9\u30eb\u30c0\u3092\u9078\u3073\u76f4\u3059", ArrayUtils.asList(noArgs2));
                        SnackbarAction reconnect = SnackbarAction.reconnect;
                        // The counter is incremented before use, so a counter of 4 becomes 5 and
                        // the alert carries id 5.
                        long alertId = viewModel.alertCounter = 1L + viewModel.alertCounter;
                        viewModel.showAlert(new AlertMessage(message, actionLabel, reconnect, alertId));
                    } else if (Equality.areEqual(viewModel.getCurrentFolder(), "raikiri.device")) {
                        book = new EventWrapper(location, title);
                    } else {
                        book = new RemoteSpec(((Shelf) viewModel.lazyPath.getValue()).path, location, title);
                    }
                    if (book != null) {
                        onBook.invoke(book);
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
