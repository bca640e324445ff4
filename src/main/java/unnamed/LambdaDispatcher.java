/*
 * Packs two captured objects and a kind tag so one Lambda2 class can serve as many different
 * two-argument callbacks. invoke casts firstArg and secondArg to whatever the selected case needs
 * and treats arg0 and arg1 as that callback's inputs. Most cases are composable bodies: they
 * receive a Composer and an Integer flag word, run their UI only when the composer agrees, and
 * otherwise skip the group. Other cases measure layouts, route slot events, or copy a response
 * body into a cache file. Some cases build further LambdaDispatcher instances, as kind 4 does with
 * kind 5, so the kind tags and argument orders on both sides must stay aligned.
 */
package unnamed;

import androidx.compose.runtime.State;
import java.io.Closeable;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;

import jp.watrix.raikiri.MainActivity;

// Two-argument lambda bodies; kind selects which body runs.
public final class LambdaDispatcher implements BinaryFunction {
    /**
     * Selects the branch in invoke. Any value without its own case falls to the default branch,
     * which expects a BookLoader and a String.
     */
    public final byte kind;
    /**
     * The required type of each captured argument depends on kind. A mismatch only shows up as a
     * ClassCastException when invoke runs.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Fixed to kind 13. It stores the localizer in firstArg and the close action in secondArg,
     * which is the order case 13 reads them back in.
     */
    public LambdaDispatcher(Action0 closeAction, CatalogLocalizer localizer) {
        this.kind = 13;
        this.secondArg = closeAction;
        this.firstArg = localizer;
    }

    public LambdaDispatcher(Object firstArg, Object secondArg, byte kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * The int parameter is ignored. It only gives this constructor a signature distinct from the
     * three-argument one.
     */
    public LambdaDispatcher(Object firstArg, Object secondArg, int dummy, byte kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Every case runs inside this one try, so checked exceptions leave invoke unchanged
        // through rethrowUnchecked. The stream errors of kind 21 are one example.
        try {
            // Shared singletons: the base modifier that cases 13, 14 and 24 start from, the marker
            // rememberedValue returns for an empty slot, and the unit result.
            ModifierCompanion modifierBase = ModifierCompanion.INSTANCE;
            Object empty = ComposerConstants.EMPTY;
            Object unit = UnitValue.INSTANCE;
            switch (kind) {
                case 0: {
                    AppContainer container = (AppContainer) firstArg;
                    Action0 action = (Action0) secondArg;
                    Composer composer = (Composer) arg0;
                    // Forwarding cases like this one pass both captured objects, the composer, and
                    // Flags.update of a fixed constant on to another composable. They ignore arg1.
                    ComposeUtils2.appRoot(container, action, composer, Flags.update(9));
                    return unit;
                }
                case 1: {
                    EntryFilter storage = (EntryFilter) firstArg;
                    EntryBox box = (EntryBox) secondArg;
                    // Unboxing fails on a null arg0, so both arguments must be present.
                    int key = (Integer) arg0;
                    Entry entry = (Entry) arg1;
                    // An entry whose key is already in storage.seen is dropped, so the box and its
                    // change signal only see unseen keys. For an unseen key the put happens before
                    // the emit, so a listener reacting to the signal finds the new entry.
                    if (!storage.seen.contains(entry.key)) {
                        box.put(key, entry);
                        box.changes.emit(unit);
                    }
                    return unit;
                }
                case 2: {
                    UiModifier modifier = (UiModifier) firstArg;
                    Lambda2 content = (Lambda2) secondArg;
                    Composer composer = (Composer) arg0;
                    Layouts.box(modifier, content, composer, Flags.update(1));
                    return unit;
                }
                case 3: {
                    FloatStateBox iconSize = (FloatStateBox) firstArg;
                    LazyState expandedSetter = (LazyState) secondArg;
                    float width = ((Float) arg0).floatValue();
                    Boolean expanded = (Boolean) arg1;
                    // The width is stored before the expanded value is set. A null in either
                    // argument fails on unboxing or is passed through as is; only arg0 is unboxed.
                    iconSize.setFloat(width);
                    expandedSetter.setValue(expanded);
                    return unit;
                }
                case 4: {
                    MeasurePolicy measurePolicy = (MeasurePolicy) firstArg;
                    ComposableLambda content = (ComposableLambda) secondArg;
                    SubcomposeScope measureScope = (SubcomposeScope) arg0;
                    LayoutConstraints constraints = (LayoutConstraints) arg1;
                    long packed = constraints.value;
                    // Carries the packed constraint long into the content, so the subcomposed body
                    // sees the same limits the measure call receives.
                    ConstraintsScope scope = new ConstraintsScope(packed, measureScope.getDensity());
                    // Kind 5 reads the content from firstArg and the scope from secondArg,
                    // matching this call.
                    LambdaDispatcher lowered = new LambdaDispatcher(content, scope, (byte) 5);
                    ComposableLambda lowered2 = new ComposableLambda(-431986394, true, lowered);
                    // Subcomposes the wrapped content under the unit slot id. It then hands the
                    // resulting children and the same constraints to the policy, whose return
                    // value becomes the measure result.
                    Object measuredChildren = measurePolicy.measure(measureScope, measureScope.subcompose(unit, lowered2), constraints.value);
                    return measuredChildren;
                }
                case 5: {
                    ComposableLambda content = (ComposableLambda) firstArg;
                    ConstraintsScope scope = (ConstraintsScope) secondArg;
                    Composer composer = (Composer) arg0;
                    int key = (Integer) arg1;
                    // The composer runs the body only when shouldExecute agrees. It receives bit 0
                    // of the flag word and whether the low two bits differ from 2. For example,
                    // key 2 gives (0, false), key 3 gives (1, true) and key 0 gives (0, true). The
                    // same test recurs in every case that takes a flag word.
                    int mask = key & 3;
                    boolean inverse = mask != 2;
                    int flagBit = key & 1;
                    if (composer.shouldExecute(flagBit, inverse)) {
                        content.call(scope, composer, 0);
                    } else {
                        // When the composer declines, the rest of this group is skipped instead of
                        // composed.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 6: {
                    UiModifier modifier = (UiModifier) firstArg;
                    Action1 onDispose = (Action1) secondArg;
                    Composer composer = (Composer) arg0;
                    UiSupport.withCallback(modifier, onDispose, composer, Flags.update(1));
                    return unit;
                }
                case 7: {
                    ConversationViewer viewer = (ConversationViewer) firstArg;
                    Conversation conversation = (Conversation) secondArg;
                    Composer composer = (Composer) arg0;
                    viewer.content(conversation, composer, Flags.update(1));
                    return unit;
                }
                case 8: {
                    PagePreviewContent pagePreviewContent = (PagePreviewContent) firstArg;
                    LibraryStore previewState = (LibraryStore) secondArg;
                    Composer composer = (Composer) arg0;
                    pagePreviewContent.content(previewState, composer, Flags.update(1));
                    return unit;
                }
                case 9: {
                    ContentGroup contentGroup = (ContentGroup) firstArg;
                    Geometry geometry = (Geometry) secondArg;
                    Composer composer = (Composer) arg0;
                    contentGroup.content(geometry, composer, Flags.update(1));
                    return unit;
                }
                case 10: {
                    ContextMenuSource menuSource = (ContextMenuSource) firstArg;
                    MenuHost menuHost = (MenuHost) secondArg;
                    Composer composer = (Composer) arg0;
                    int key2 = (Integer) arg1;
                    int mask2 = key2 & 3;
                    boolean inverse2 = mask2 != 2;
                    int flagBit2 = key2 & 1;
                    if (composer.shouldExecute(flagBit2, inverse2)) {
                        // The derived state is rebuilt when menuSource changes or the slot is
                        // empty. Otherwise the remembered one is reused, so data() is reached
                        // through that derived state rather than being wrapped again on each call.
                        boolean dirty = composer.changed(menuSource);
                        Object rememberedState = composer.rememberedValue();
                        if (dirty || rememberedState == empty) {
                            rememberedState = DerivedStates.derivedStateOf(new ViewActionDispatcher(0, menuSource, ContextMenuSource.class, "data",
                                    "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, (byte) 5));
                            composer.updateRememberedValue(rememberedState);
                        }
                        // getValue yields the current ContextMenuData, which goes straight to the
                        // menu composable.
                        MenuBuilder menuData = (MenuBuilder) ((State) rememberedState).getValue();
                        ContextMenus.menu(menuHost, menuData, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 11: {
                    MenuHost menuHost = (MenuHost) firstArg;
                    MenuBuilder menuData = (MenuBuilder) secondArg;
                    Composer composer = (Composer) arg0;
                    ContextMenus.menu(menuHost, menuData, composer, Flags.update(1));
                    return unit;
                }
                case 12: {
                    RememberTracker stateModel = (RememberTracker) firstArg;
                    SlotWriter itemsState = (SlotWriter) secondArg;
                    int slotIndex = (Integer) arg0;
                    Object event = arg1;
                    // Order matters here. A ReusableNode is ignored even if it also implements
                    // NodeLifecycle or Releasable. An object that is both NodeLifecycle and
                    // Releasable takes the release path, not onRelease.
                    if (event instanceof ObserverHolder) {
                        // Observer holders are only collected. They are neither recorded in the
                        // slot writer nor released here.
                        stateModel.observers.add((ObserverHolder) event);
                    } else if (event instanceof ReusableNode) {
                        // nothing to do for this kind
                    } else if (event instanceof NodeLifecycle) {
                        // In both the lifecycle and releasable branches, the slot is recorded
                        // before release. Events of any other type are neither recorded nor
                        // released.
                        ComposeUtils2.recordSlot(itemsState, slotIndex, event);
                        stateModel.release((NodeLifecycle) event);
                    } else if (event instanceof Releasable) {
                        ComposeUtils2.recordSlot(itemsState, slotIndex, event);
                        ((Releasable) event).onRelease();
                    }
                    return unit;
                }
                case 13: {
                    Action0 closeAction = (Action0) secondArg;
                    CatalogLocalizer localizer = (CatalogLocalizer) firstArg;
                    Composer composer = (Composer) arg0;
                    int key3 = (Integer) arg1;
                    int mask3 = key3 & 3;
                    boolean inverse3 = mask3 != 2;
                    int flagBit3 = key3 & 1;
                    if (composer.shouldExecute(flagBit3, inverse3)) {
                        // Builds a 48-high icon button tagged access.notice.close, with
                        // closeAction as its first argument. Its icon content is a remembered
                        // AccessKeyLambda that wraps the localizer.
                        UiModifier height = FillModifiers.height(modifierBase, 48.0f);
                        UiModifier testTagged = SemanticsModifiers.testTag(height, "access.notice.close");
                        boolean activeModifier = false;
                        int variant = 1940465163;
                        Buttons.iconButton(closeAction, testTagged, activeModifier, null, null,
                                ComposableLambda.remember(variant, new AccessKeyLambda(localizer, (byte) 5), composer),
                                composer, 805306416, 508);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 14: {
                    PageState state = (PageState) firstArg;
                    CatalogLocalizer loc = (CatalogLocalizer) secondArg;
                    Composer composer = (Composer) arg0;
                    int key4 = (Integer) arg1;
                    int mask4 = key4 & 3;
                    boolean bit0 = mask4 != 2;
                    int cond = key4 & 1;
                    if (composer.shouldExecute(cond, bit0)) {
                        String message;
                        // The message is chosen by the state's concrete type: activated, rejected,
                        // or equal to the expired instance. Any other state goes to
                        // Errors.noWhenBranch, and this case then returns null instead of unit.
                        if (state instanceof PageStateActivated) {
                            // Each message is formatted through the localizer with an empty
                            // argument list.
                            message = loc.format("購読を有効にしました", ArrayUtils.asList(new Object[0]));
                        } else if (state instanceof PageStateRejected) {
                            message = loc.format("このキーは使えません", ArrayUtils.asList(new Object[0]));
                        } else {
                            if (!state.equals(PageStateExpired.INSTANCE)) {
                                Errors.noWhenBranch();
                                return null;
                            }
                            message = loc.format("このキーは期限が切れています", ArrayUtils.asList(new Object[0]));
                        }
                        // The click handler is created once per slot and never replaced, because
                        // it captures nothing from this call.
                        Object dispatcherHolder = composer.rememberedValue();
                        if (dispatcherHolder == empty) {
                            dispatcherHolder = new ActionDispatcher((byte) 14);
                            composer.updateRememberedValue(dispatcherHolder);
                        }
                        Action1 callback = (Action1) dispatcherHolder;
                        TextHelper.text(message, ClickableModifier.of(modifierBase, false, callback), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 262140);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 15: {
                    PageState buttonsState = (PageState) firstArg;
                    Action0 dispatch = (Action0) secondArg;
                    Composer composer = (Composer) arg0;
                    AccessNotice.content(buttonsState, dispatch, composer, Flags.update(1));
                    return unit;
                }
                case 16: {
                    ReusableHostState messagesState = (ReusableHostState) firstArg;
                    Lambda2 content = (Lambda2) secondArg;
                    Composer composer = (Composer) arg0;
                    int key5 = (Integer) arg1;
                    // Same flag test as the other composable cases, written inline.
                    final boolean line = composer.shouldExecute(key5 & 1, (key5 & 3) != 2);
                    if (line) {
                        // The active flag is read once and used both as the reusable group's key
                        // and for the change check, so both see the same value.
                        Boolean activeValue = (Boolean) messagesState.active.getValue();
                        boolean active = activeValue;
                        composer.startReusableGroup(activeValue);
                        boolean activeChanged = composer.changedFlag(active);
                        if (active) {
                            content.invoke(composer, 0);
                        } else {
                            // Deactivation requires that no nodes have been emitted in this group
                            // yet; otherwise ComposeErrors.error is raised.
                            if (composer.nodeIndex != 0) {
                                Preconditions.illegalState("No nodes can be emitted before calling deactivateToEndGroup");
                            }
                            // While inserting, neither branch below runs, so nothing is skipped or
                            // deactivated.
                            if (!composer.inserting) {
                                // If the flag has not changed, the reader simply skips to the
                                // group's end.
                                if (!activeChanged) {
                                    composer.skipReaderToGroupEnd();
                                } else {
                                    // On a change to inactive, pending changes are flushed first,
                                    // then DEACTIVATE is queued. Invalidations between the group's
                                    // start and end are dropped, and the reader skips past the
                                    // group. Flushing before the push keeps DEACTIVATE after any
                                    // earlier operations.
                                    GroupReader scanner = composer.reader;
                                    int groupStart = scanner.currentGroup;
                                    int groupEnd = scanner.currentEnd;
                                    ChangeRecorder recorder = composer.changeRecorder;
                                    recorder.flush(false);
                                    recorder.changeList.operations.push(ChangeOps.DEACTIVATE);
                                    ComposeUtils2.removeRange(composer.invalidations, groupStart, groupEnd);
                                    composer.reader.skipToGroupEnd();
                                }
                            }
                        }
                        // Reuse mode ends once the reader is back at the parent that started it,
                        // so later siblings are not treated as reused.
                        if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                            composer.reusingGroup = -1;
                            composer.reusing = false;
                        }
                        // Closes the reusable group opened above, on every path through the active
                        // and inactive branches.
                        composer.endReusableGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 17: {
                    CellSizing pagerState = (CellSizing) firstArg;
                    Arrangement baseArrangement = (Arrangement) secondArg;
                    Factory containerVC = (Factory) arg0;
                    LayoutConstraints constraints = (LayoutConstraints) arg1;
                    // An unbounded width is rejected before any cell sizing, because all sizes are
                    // derived from the maximum width.
                    if (LayoutConstraints.maxWidth(constraints.value) == Integer.MAX_VALUE) {
                        Preconditions.fail("LazyVerticalGrid's width should be bound by parent.");
                    }
                    int width = LayoutConstraints.maxWidth(constraints.value);
                    // Cell sizes come from the pager state, given the density scope, the full
                    // width, and the arrangement's spacing rounded to pixels.
                    ArrayList crossAxisCellSizes = pagerState.calculate(containerVC, width, containerVC.roundToPx(baseArrangement.spacing()));
                    int size = crossAxisCellSizes.size();
                    // Despite its name, this array holds the cell sizes, copied in order from the
                    // boxed list and of the same length.
                    int[] mainAxisPositions = new int[size];
                    Iterator iter = crossAxisCellSizes.iterator();
                    int i = 0;
                    while (iter.hasNext()) {
                        int value = ((Number) iter.next()).intValue();
                        mainAxisPositions[i] = value;
                        ++i;
                    }
                    // Filled by arrange with one entry per cell. The direction is always Ltr,
                    // whatever the ambient layout direction.
                    int[] crossAxisPositions = new int[size];
                    LayoutDirection layoutDirection = LayoutDirection.Ltr;
                    baseArrangement.arrange(containerVC, width, mainAxisPositions, layoutDirection, crossAxisPositions);
                    // Returns the sizes and the arranged positions together in a FileStorage
                    // tagged 18.
                    return new FileStorage(mainAxisPositions, crossAxisPositions, (byte) 18);
                }
                case 18: {
                    ComposableCache cache = (ComposableCache) firstArg;
                    CachedContent data = (CachedContent) secondArg;
                    Composer composer = (Composer) arg0;
                    int key6 = (Integer) arg1;
                    int mask6 = key6 & 3;
                    boolean notBad = mask6 != 2;
                    int flag6 = key6 & 1;
                    if (!composer.shouldExecute(flag6, notBad)) {
                        composer.skipToGroupEnd();
                    } else {
                        ItemProvider lim = (ItemProvider) cache.provider.invoke();
                        int index = data.index;
                        Object curItem = data.key;
                        // The cached index is used only if it is in range and still points to the
                        // same key; otherwise the key is searched for. For example, index 5 with a
                        // count of 3 triggers indexOf. A found index is written back to data so
                        // the next pass hits directly. A miss leaves data.index unchanged and the
                        // local index at -1.
                        if (index >= lim.getItemCount() || !lim.getItemKey(index).equals(curItem)) {
                            index = lim.indexOf(curItem);
                            if (index != -1) {
                                data.index = index;
                            }
                        }
                        // A missing key still opens and closes a replace group, under a different
                        // key, so both outcomes emit exactly one group.
                        if (index != -1) {
                            composer.startReplaceGroup(-1664741271);
                            lim.renderItem(index, data.key, composer, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1664505826);
                            composer.end(false);
                        }
                        // The disposal callback is rebuilt whenever data is a different instance.
                        // The disposable effect is keyed on the key read before any index update.
                        boolean all = composer.changedInstance(data);
                        Object rememberedManager = composer.rememberedValue();
                        if (all || rememberedManager == empty) {
                            rememberedManager = new MacAddressLambda(data, (byte) 1);
                            composer.updateRememberedValue(rememberedManager);
                        }
                        EffectUtils.disposable(curItem, (Action1) rememberedManager, composer);
                    }
                    return unit;
                }
                case 19: {
                    ComposableCache cache = (ComposableCache) firstArg;
                    LazyMeasurePolicy main = (LazyMeasurePolicy) secondArg;
                    SubcomposeScope scope = (SubcomposeScope) arg0;
                    LayoutConstraints constraints = (LayoutConstraints) arg1;
                    // Wraps the subcompose scope together with the cache, so the lazy policy
                    // measures through that delegate.
                    return main.measure(new MeasureScopeDelegate(cache, scope), constraints.value);
                }
                case 20: {
                    ComposableLambda content = (ComposableLambda) firstArg;
                    Object layoutScope = secondArg;
                    Composer composer = (Composer) arg0;
                    int key7 = (Integer) arg1;
                    int mask7 = key7 & 3;
                    boolean signToggle = mask7 != 2;
                    int flag7 = key7 & 1;
                    if (composer.shouldExecute(flag7, signToggle)) {
                        content.call(layoutScope, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 21: {
                    DiskCache store = (DiskCache) firstArg;
                    ProgressSink progress = (ProgressSink) secondArg;
                    ResponseInfo body = (ResponseInfo) arg0;
                    BufferedSource template = (BufferedSource) arg1;
                    long contentLength = body.contentLength;
                    // The filename header may be absent, in which case a null name goes into the
                    // FileRequest. A present name must pass isPlainFileName, or the copy stops
                    // with ManifestException before the store is opened.
                    String fileName = (String) body.headers.get("x-raikiri-filename");
                    if (fileName != null && !isPlainFileName(fileName)) {
                        throw new ManifestException("filename");
                    }
                    // The opened resource must be an OutputStream. It is closed on the success
                    // path and passed to closeFinally on the failure path.
                    Closeable resource = (Closeable) store.open(new CacheFileRequest(fileName, contentLength));
                    long bytesRead;
                    try {
                        OutputStream output = (OutputStream) resource;
                        byte[] chunk = new byte[65536];
                        bytesRead = 0L;
                        // Copies in chunks of up to 65536 bytes until template.size bytes have
                        // been counted, reporting the running total after each write. A negative
                        // read before then raises ManifestException. For example, a length of
                        // 100000 read in two full chunks reports 65536 and then 100000.
                        while (bytesRead < template.size) {
                            int n = template.read(chunk, 0, 65536);
                            if (n < 0) {
                                throw new ManifestException("length");
                            }
                            output.write(chunk, 0, n);
                            bytesRead += n;
                            progress.update(bytesRead);
                        }
                    } catch (Throwable t) {
                        // On any failure, the resource goes through closeFinally with the original
                        // throwable, and that throwable is rethrown.
                        try {
                            throw t;
                        } catch (Throwable t2) {
                            kotlin.io.CloseableKt.closeFinally(resource, t);
                            throw t2;
                        }
                    }
                    // Reached only when the loop finishes. The returned value is the total number
                    // of bytes written.
                    resource.close();
                    return Long.valueOf(bytesRead);
                }
                case 22: {
                    EndpointAddress endpointAddress = (EndpointAddress) firstArg;
                    Action0 content = (Action0) secondArg;
                    Composer composer = (Composer) arg0;
                    ReaderUiKt.endpointRow(endpointAddress, content, composer, Flags.update(1));
                    return unit;
                }
                case 23: {
                    LibraryViewModel viewModel = (LibraryViewModel) firstArg;
                    ShareTransport bookSource = (ShareTransport) secondArg;
                    Composer composer = (Composer) arg0;
                    UiHelpers.libraryScreen(viewModel, bookSource, composer, Flags.update(49));
                    return unit;
                }
                case 24: {
                    ShelfListState shelfList = (ShelfListState) firstArg;
                    RemoteViewModel viewModel = (RemoteViewModel) secondArg;
                    Composer composer = (Composer) arg0;
                    int key9 = (Integer) arg1;
                    int mask9 = key9 & 3;
                    boolean notBad9 = mask9 != 2;
                    int flag9 = key9 & 1;
                    if (composer.shouldExecute(flag9, notBad9)) {
                        String title;
                        // The title is the name of the entry whose id equals selectedId. With no
                        // shelf list, no entries, or no match, it falls back to the view model's
                        // title.
                        if (shelfList != null) {
                            Iterable entries = shelfList.entries;
                            if (entries != null) {
                                Object found = null;
                                for (Object child : entries) {
                                    if (((ShelfEntry) child).id.equals(shelfList.selectedId)) {
                                        found = child;
                                        break;
                                    }
                                }
                                ShelfEntry matched = (ShelfEntry) found;
                                if (matched != null) {
                                    title = matched.name;
                                } else {
                                    title = (String) viewModel.title.getValue();
                                }
                            } else {
                                title = (String) viewModel.title.getValue();
                            }
                        } else {
                            title = (String) viewModel.title.getValue();
                        }
                        String testTag = "maclink.shelf.title";
                        UiModifier included = SemanticsModifiers.testTag(modifierBase, testTag);
                        Object rememberedHolder = composer.rememberedValue();
                        // Created once per slot and kept, since it does not depend on this call's
                        // inputs.
                        if (rememberedHolder == empty) {
                            rememberedHolder = new TaskDispatcher((byte) 17);
                            composer.updateRememberedValue(rememberedHolder);
                        }
                        UiModifier clickable = ClickableModifier.of(included, false, (Action1) rememberedHolder);
                        TextHelper.text(title, clickable, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241660);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 25: {
                    MainActivity main = (MainActivity) firstArg;
                    BookOpenViewModel root = (BookOpenViewModel) secondArg;
                    Composer composer = (Composer) arg0;
                    int key11 = (Integer) arg1;
                    int mask11 = key11 & 3;
                    boolean filtered = mask11 != 2;
                    int flag11 = key11 & 1;
                    if (composer.shouldExecute(flag11, filtered)) {
                        AppContainer app = main.appContainer();
                        // The close callback is a reference to root's closeWall. It is rebuilt
                        // only when root is a different instance, so appRoot otherwise receives
                        // the same remembered object.
                        boolean depsChanged = composer.changedInstance(root);
                        Object rememberedState = composer.rememberedValue();
                        if (depsChanged || rememberedState == empty) {
                            ViewActionDispatcher action = new ViewActionDispatcher(0, root, BookOpenViewModel.class, "closeWall", "closeWall()V", 0, (byte) 14);
                            composer.updateRememberedValue(action);
                            rememberedState = action;
                        }
                        ComposeUtils2.appRoot(app, (Action0) (Callback0) rememberedState, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 26: {
                    PlacementNode modifierNode = (PlacementNode) firstArg;
                    Action0 placer = (Action0) secondArg;
                    PlacementStrategy strategy = (PlacementStrategy) arg0;
                    Scroller scroller = (Scroller) arg1;
                    LayoutNode layoutNode = modifierNode.layoutNode;
                    // Only an attached node stores the new strategy and scroller and starts
                    // observing. A detached node keeps its old values and just sets pendingUpdate
                    // to true.
                    if (layoutNode.isAttached()) {
                        modifierNode.strategy = strategy;
                        modifierNode.scroller = scroller;
                        SnapshotObserver snapshotObserver = ((FocusHost) OwnerLookup.requireOwner(layoutNode)).getSnapshotObserver();
                        ValueCallback onCommit = PlacementNode.ON_COMMIT;
                        // Reads made by placer are observed with modifierNode as the scope and
                        // ON_COMMIT as the callback, after which the pending flag is cleared.
                        snapshotObserver.observer.observeReads(modifierNode, onCommit, placer);
                        modifierNode.pendingUpdate = false;
                    } else {
                        modifierNode.pendingUpdate = true;
                    }
                    return unit;
                }
                case 27: {
                    PageItem pageItem = (PageItem) firstArg;
                    Action0 dispatch = (Action0) secondArg;
                    Composer composer = (Composer) arg0;
                    ReaderUtils.showPageItem(pageItem, dispatch, composer, Flags.update(1));
                    return unit;
                }
                case 28: {
                    BookData bookData = (BookData) firstArg;
                    Action0 content = (Action0) secondArg;
                    Composer composer = (Composer) arg0;
                    ReaderUiKt.bookRow(bookData, content, composer, Flags.update(1));
                    return unit;
                }
                default: {
                    BookLoader state = (BookLoader) firstArg;
                    String content = (String) secondArg;
                    Composer composer = (Composer) arg0;
                    int key13 = (Integer) arg1;
                    int mask13 = key13 & 3;
                    boolean arg1Flag13 = mask13 != 2;
                    int flag13 = key13 & 1;
                    if (!composer.shouldExecute(flag13, arg1Flag13)) {
                        composer.skipToGroupEnd();
                    } else {
                        // The binding defaults to rightToLeft when there is no page state or it
                        // has no binding. rightToLeft selects the RIGHT_TO_LEFT set; any other
                        // binding selects LEFT_TO_RIGHT.
                        ReaderNavigator pageState2 = state.getPageState();
                        PageBinding pageBinding = PageBinding.rightToLeft;
                        if (pageState2 != null) {
                            PageBinding pb = pageState2.binding;
                            if (pb != null) {
                                pageBinding = pb;
                            }
                        }
                        PageBinding compared = PageBinding.rightToLeft;
                        ColorScheme scheme;
                        if (pageBinding == compared) {
                            scheme = (ColorScheme) BindingIcons.RIGHT_TO_LEFT.getValue();
                        } else {
                            scheme = (ColorScheme) BindingIcons.LEFT_TO_RIGHT.getValue();
                        }
                        ContentBox.icon(scheme, content, null, Palette.foreground, composer, 0, 4);
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // The throw keyword only satisfies Java's flow rules. rethrowUnchecked always throws
            // the original throwable itself, so callers see its real type.
            throw rethrowUnchecked(thrown);
        }
    }

    // A name that stays inside the folder it is opened in: no separators, no dot entries.
    private static boolean isPlainFileName(String name) {
        // For example, report.txt and a..b pass, because only the exact dot names are refused.
        // Empty, dir/x, a\b, ".", ".." and names containing a NUL character fail.
        return !name.isEmpty()
                && name.indexOf('/') < 0
                && name.indexOf('\\') < 0
                && name.indexOf('\0') < 0
                && !name.equals(".")
                && !name.equals("..");
    }

    // Lets checked exceptions from the stream work pass through without being declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original object is thrown
        // without wrapping. The declared RuntimeException is never actually returned.
        throw (T) thrown;
    }
}
