/*
 * Dispatches one of thirty no-argument actions on the target object held by Callback0, chosen by
 * the variant byte. Each case casts target to the type it expects, and most cases return Unit. The
 * actions cover content-capture setup for a View, delivery of focus events at the end of a focus
 * transaction, and view-model commands such as reloading, refreshing, closing screens and toggling
 * reader state. Many of these pass a newly built block to MiscTextUtils.launch. A variant that does not match
 * the target's type fails with a ClassCastException.
 */
package unnamed;

import androidx.collection.MutableScatterSet;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.util.Set;
import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlin.text.StringsKt;


public final class ViewActionDispatcher extends Callback0 implements Action0 {

    /**
     * Selects the case in invoke. Every value above 28 reaches the default branch, which treats
     * target as a StateLoader.
     */
    public final byte variant;

    public ViewActionDispatcher(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.variant = b;
    }

    @Override
    public final Object invoke() {
        byte b = this.variant;
        Object marker = ReaderStateIdle.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object obj = this.receiver;
        FileStorage fileStorage = null;
        switch (b) {
            case 0:
                View view = (View) obj;
                // ContentCaptureHelper.prepare is called only on SDK 30 and above.
                if (Build.VERSION.SDK_INT >= 30) {
                    ContentCaptureHelper.prepare(view);
                }
                ContentCaptureSession contentCaptureSession = view.getContentCaptureSession();
                // Returns null when the view has no content capture session; otherwise returns a
                // FileStorage built from the session and the view.
                return contentCaptureSession != null ? new FileStorage(contentCaptureSession, view) : fileStorage;
            case 1:
                ((BookOpenViewModel) obj).reset();
                return unit;
            case 2:
                ((BookOpenViewModel) obj).reset();
                return unit;
            case 3:
                ((BookOpenViewModel) obj).setLoadState(null);
                return unit;
            case 4:
                ((BookOpenViewModel) obj).setLoadState(null);
                return unit;
            case 5:
                return ((ContextMenuSource) obj).getValue();
            case 6:
                // Case 6 ends a focus transaction. It sends focus states to the FocusEventNodes
                // collected in focusEvents, then clears both sets and marks the transaction as no
                // longer ongoing.
                FocusTransaction focusTransaction = (FocusTransaction) obj;
                MutableScatterSet orderedSet = focusTransaction.focusTargets;
                MutableScatterSet orderedSet2 = focusTransaction.focusEvents;
                FocusOwnerImpl focusOwner = focusTransaction.focusOwner;
                FocusNode activeNode = focusOwner.activeFocusTarget();
                FocusState inactive = FocusState.Inactive;
                // With no active focus target, every collected event node is told it is Inactive.
                if (activeNode == null) {
                    Object[] objArr = orderedSet2.elements;
                    long[] jArr = orderedSet2.metadata;
                    // Walks focusEvents' elements array through its metadata words, with entries
                    // at index (i << 3) + i3. Words that fail the mask test are skipped whole. The
                    // inner count i2 is 8 for every word before index length. At i == length it is
                    // 7, because ~0 >>> 31 is 1, and the loop then ends.
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        int i = 0;
                        while (true) {
                            long j = jArr[i];
                            if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                int i2 = 8 - ((~(i - length)) >>> 31);
                                for (int i3 = 0; i3 < i2; i3++) {
                                    // Only entries whose low metadata byte is below 128 are
                                    // notified. j then shifts to the next byte.
                                    if ((255 & j) < 128) {
                                        ((FocusEventNode) objArr[(i << 3) + i3]).onFocusEvent(inactive);
                                    }
                                    j >>= 8;
                                }
                                if (i2 != 8) {
                                    break;
                                }
                            }
                            if (i == length) {
                                break;
                            }
                            i++;
                        }
                    }
                } else if (activeNode.attached) {
                    // An attached active node first gets invalidateFocus if it is in focusTargets.
                    // Its state is then read once for the whole ancestor walk.
                    if (orderedSet.contains(activeNode)) {
                        activeNode.invalidateFocus();
                    }
                    FocusState activeState = activeNode.getFocusState();
                    if (!activeNode.node.attached) {
                        Preconditions.illegalState("visitAncestors called on an unattached node");
                    }
                    ModifierNodeBase node = activeNode.node;
                    LayoutNode ancestor = ComposeUtils.requireLayoutNode(activeNode);
                    int i4 = 0;
                    // Walks upward from the active node through its own modifier chain, then
                    // through each ancestor layout node's chain starting from its tail. Event
                    // nodes still in focusEvents are notified and removed, so the final pass below
                    // skips them.
                    while (ancestor != null) {
                        // A chain whose aggregate kind set shares no bit with 5120 is skipped
                        // whole.
                        if (((ancestor.nodes.head.aggregateChildKindSet & 5120) != 0)) {
                            while (node != null) {
                                int i5 = node.kindSet;
                                if (((i5 & 5120) != 0)) {
                                    if ((i5 & 1024) != 0) {
                                        i4++;
                                    }
                                    if ((node instanceof FocusEventNode) && orderedSet2.contains(node)) {
                                        // i4 counts the nodes with bit 1024 met so far on the
                                        // walk. With one such node seen, i4 is 1 and event nodes
                                        // get the active node's own state. After a second, i4 is 2
                                        // and they get ActiveParent.
                                        if (i4 <= 1) {
                                            ((FocusEventNode) node).onFocusEvent(activeState);
                                        } else {
                                            ((FocusEventNode) node).onFocusEvent(FocusState.ActiveParent);
                                        }
                                        orderedSet2.remove(node);
                                    }
                                }
                                node = node.parent;
                            }
                        }
                        ancestor = ancestor.parent;
                        if (ancestor != null) {
                            LayoutNode.Nodes chain = ancestor.nodes;
                            if (chain != null) {
                                node = chain.tail;
                                continue;
                            }
                        }
                        // When an ancestor has no chain, node becomes null and that ancestor is
                        // skipped on the next turn. A null ancestor ends the walk.
                        node = null;
                    }
                    // Event nodes the walk did not reach are told they are Inactive.
                    Object[] objArr2 = orderedSet2.elements;
                    long[] jArr2 = orderedSet2.metadata;
                    int length2 = jArr2.length - 2;
                    if (length2 >= 0) {
                        int i6 = 0;
                        while (true) {
                            long j2 = jArr2[i6];
                            if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                                int i7 = 8 - ((~(i6 - length2)) >>> 31);
                                for (int i8 = 0; i8 < i7; i8++) {
                                    if ((255 & j2) < 128) {
                                        ((FocusEventNode) objArr2[(i6 << 3) + i8]).onFocusEvent(inactive);
                                    }
                                    j2 >>= 8;
                                }
                                if (i7 != 8) {
                                    break;
                                }
                            }
                            if (i6 == length2) {
                                break;
                            }
                            i6++;
                        }
                    }
                }
                // Runs after either branch. Focus is reset when no target is active any more, or
                // when the root reports Inactive.
                if (focusOwner.activeFocusTarget() == null || focusOwner.rootFocusNode.getFocusState() == inactive) {
                    focusOwner.resetFocus();
                }
                // Both sets are cleared and ongoing is reset whichever branch ran, so the next
                // transaction starts empty.
                orderedSet.clear();
                orderedSet2.clear();
                focusTransaction.ongoing = false;
                return unit;
            case 7:
                return FocusNode.fetchFocusedNode(((FocusRequest) obj).target);
            case 8:
                AccessKeyViewModel accessKeyViewModel = (AccessKeyViewModel) obj;
                // Case 8 does nothing while the model is busy or the query is blank. Otherwise it
                // sets loading, clears the error and reads the query once. That query goes into a
                // variant 29 DecodeBlock passed to MiscTextUtils.async on scope, which is wrapped in a
                // variant 28 DecodeBlock passed to MiscTextUtils.launch on mainScope.
                if (!accessKeyViewModel.isBusy() && !StringsKt.isBlank((String) accessKeyViewModel.query.getValue())) {
                    accessKeyViewModel.loading.setValue(Boolean.TRUE);
                    accessKeyViewModel.error.setValue(null);
                    String str = (String) accessKeyViewModel.query.getValue();
                    BuildersKt.launch(accessKeyViewModel.mainScope, null, null, new DecodeBlock(BuildersKt.async(accessKeyViewModel.scope, null, null, new DecodeBlock(accessKeyViewModel, str, null, (byte) 29), 3), accessKeyViewModel, null, (byte) 28), 3);
                }
                return unit;
            case 9:
                ((ServerPortEditor) obj).saveBook();
                return unit;
            case 10:
                RemoteViewModel remoteViewModel = (RemoteViewModel) obj;
                // The value returned by invalidate is passed into the RefreshCoroutine, and the
                // value from MiscTextUtils.launch replaces loadJob.
                long invalidate = remoteViewModel.invalidate();
                remoteViewModel.loadJob = BuildersKt.launch(remoteViewModel.scope, null, null, new RefreshCoroutine(remoteViewModel, invalidate, null, (byte) 0), 3);
                return unit;
            case 11:
                RemoteViewModel remoteViewModel2 = (RemoteViewModel) obj;
                // Case 11 acts only while uiState holds a ShelfListState, and it sets loading
                // before launching.
                if (((RemoteUiState) remoteViewModel2.uiState.getValue()) instanceof ShelfListState) {
                    long invalidate2 = remoteViewModel2.invalidate();
                    remoteViewModel2.setLoading(true);
                    remoteViewModel2.loadJob = BuildersKt.launch(remoteViewModel2.scope, null, null, new RefreshCoroutine(remoteViewModel2, invalidate2, null, (byte) 1), 3);
                }
                return unit;
            case 12:
                DeviceViewModel deviceViewModel = (DeviceViewModel) obj;
                Job jobCanceller = deviceViewModel.pendingJob;
                // Any earlier pendingJob is cancelled before the new launch replaces it, so the
                // field always refers to the latest one.
                if (jobCanceller != null) {
                    jobCanceller.cancel(null);
                }
                deviceViewModel.pendingJob = BuildersKt.launch(deviceViewModel.scope, null, null, new DeviceViewModel.Reload(deviceViewModel, false, null), 3);
                return unit;
            case 13:
                PairingCallback pairingCallback = (PairingCallback) obj;
                // Closes only from the Settings, Licenses or Pairing screens. getMode may be
                // called up to three times.
                if (pairingCallback.getMode() == Screen.Settings || pairingCallback.getMode() == Screen.Licenses || pairingCallback.getMode() == Screen.Pairing) {
                    pairingCallback.goBack();
                }
                return unit;
            case 14:
                ((BookOpenViewModel) obj).setLoadState(null);
                return unit;
            case 15:
                BookLoader bookLoader = (BookLoader) obj;
                // Cases 15 and 18 act only when the active marker equals Marker.INSTANCE.
                if (ReaderUiKt.areEqual(bookLoader.getActiveMarker(), marker)) {
                    bookLoader.setFocused(true);
                }
                return unit;
            case 16:
                ((BookLoader) obj).setFocused(false);
                return unit;
            case 17:
                ((BookLoader) obj).setFocused(false);
                return unit;
            case 18:
                BookLoader bookLoader2 = (BookLoader) obj;
                if (ReaderUiKt.areEqual(bookLoader2.getActiveMarker(), marker)) {
                    bookLoader2.setInteractive(true);
                }
                return unit;
            case 19:
                BookLoader bookLoader3 = (BookLoader) obj;
                // Case 19 does nothing without a page state. The page state is read again after
                // the layout mutation, and the binding name is written to settings only if it is
                // still non-null.
                if (bookLoader3.getPageState() != null) {
                    BookLoader.mutateLayoutState(bookLoader3, CoroutineMarker.INSTANCE, new ValueConverter((byte) 8), 14);
                    ReaderNavigator pageState = bookLoader3.getPageState();
                    if (pageState != null) {
                        bookLoader3.container.settings.writeSetting(SettingKey.binding, pageState.binding.name());
                    }
                }
                return unit;
            case 20:
                PairingCallback pairingCallback2 = (PairingCallback) obj;
                // On MacShelf with a non-null selection, it clears the selection and sets
                // screen to MacShelf. In every other case it goes back.
                if (((Screen) pairingCallback2.previousScreen.getValue()) == Screen.MacShelf && ((String) pairingCallback2.selectedShelf.getValue()) != null) {
                    pairingCallback2.restoreShelf();
                    pairingCallback2.screen.setValue(Screen.MacShelf);
                } else {
                    pairingCallback2.goBack();
                }
                return unit;
            case 21:
                ((PairingCallback) obj).goBack();
                return unit;
            case 22:
                ((PairingCallback) obj).goBack();
                return unit;
            case 23:
                ShelfStateHolder shelfStateHolder = (ShelfStateHolder) obj;
                // Does nothing while refreshing is true. Otherwise it sets the flag and cancels
                // any previous loadJob before launching.
                if (!((Boolean) shelfStateHolder.refreshing.getValue()).booleanValue()) {
                    shelfStateHolder.refreshing.setValue(Boolean.TRUE);
                    Job jobCanceller2 = shelfStateHolder.loadJob;
                    if (jobCanceller2 != null) {
                        jobCanceller2.cancel(null);
                    }
                    BuildersKt.launch(shelfStateHolder.scope, null, null, new CoroutineStateMachine(shelfStateHolder, null, (byte) 8), 3);
                }
                return unit;
            case 24:
                SettingsState shelfStateHolder2 = (SettingsState) obj;
                LazyState lazyState = shelfStateHolder2.submitting;
                LazyState lazyState2 = shelfStateHolder2.status;
                // Case 24 is guarded the same way by submitting. A PhoneLayout or TabletLayout
                // status is cleared to null before the ActionBlock is launched.
                if (!((Boolean) lazyState.getValue()).booleanValue()) {
                    shelfStateHolder2.submitting.setValue(Boolean.TRUE);
                    if ((((LayoutMode) lazyState2.getValue()) instanceof PhoneLayout) || ReaderUiKt.areEqual((LayoutMode) lazyState2.getValue(), TabletLayout.INSTANCE)) {
                        lazyState2.setValue(null);
                    }
                    BuildersKt.launch(shelfStateHolder2.scope, null, null, new ActionBlock(shelfStateHolder2, null, (byte) 18), 3);
                }
                return unit;
            case 25:
                DeviceViewModel deviceViewModel2 = (DeviceViewModel) obj;
                // Skips the launch when the device id equals this fixed string.
                if (!ReaderUiKt.areEqual(deviceViewModel2.getDeviceId(), "raikiri.device")) {
                    BuildersKt.launch(deviceViewModel2.scope, null, null, new CoroutineStateMachine(deviceViewModel2, (Shelf) deviceViewModel2.lazyPath.getValue(), null, (byte) 10), 3);
                }
                return unit;
            case 26:
                ((DeviceViewModel) obj).refresh(true);
                return unit;
            case 27:
                ((DeviceViewModel) obj).closeSession();
                return unit;
            case 28:
                StateLoader stateLoader = (StateLoader) obj;
                LoadedState state = stateLoader.getState();
                if (state != null) {
                    Listing listing = state.listing;
                    // Case 28 needs a non-null state with a listing, and shouldLoad must return
                    // true.
                    if (listing != null && stateLoader.shouldLoad()) {
                        LoadedState state2 = stateLoader.getState();
                        // getState is read again here. If it now returns null or another content
                        // type, no ids are taken and the whole folder is saved (NoBooksScope).
                        Set selectedIds = (state2 != null ? state2.content : null) == ContentState.volumes ? stateLoader.getSelectedIds() : null;
                        Object selectedSet = selectedIds != null ? new NamedBookScope(selectedIds) : NoBooksScope.INSTANCE;
                        stateLoader.loading.setValue(Boolean.TRUE);
                        stateLoader.errorState.setValue(null);
                        BuildersKt.launch(stateLoader.scope, null, null, new ResumableTask(stateLoader, selectedSet, listing, null, (byte) 28), 3);
                    }
                }
                return unit;
            default:
                ((StateLoader) obj).dismiss();
                return unit;
        }
    }
}
