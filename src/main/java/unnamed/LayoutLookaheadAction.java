/*
 * Runs one of three layout steps for a single layout node, chosen by the variant byte, and returns
 * Unit, or null when the lookahead delegate is missing. Variant 0 re-places the node's children
 * through the coordinator's lookahead delegate: it first resets each child's place order and
 * flags, then places the children, then asks for a remeasure on children that were not placed
 * again. Variant 1 passes measurePending to the outer coordinator's Remeasurer. Any other variant
 * places the outer coordinator's data at the node's position, using the nearest PlacementScope it
 * can find.
 */
package unnamed;

import androidx.collection.MutableScatterSet;
import kotlin.Unit;

public final class LayoutLookaheadAction implements Action0 {

    /**
     * Selects the branch in invoke: 0, 1, or any other value.
     */
    public final byte variant;
    public final LookaheadPassDelegate layoutNode;

    public LayoutLookaheadAction(LookaheadPassDelegate layoutNode, byte b) {
        this.variant = b;
        this.layoutNode = layoutNode;
    }

    @Override
    public final Object invoke() {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        LookaheadPassDelegate layoutNode = this.layoutNode;
        switch (b) {
            case 0:
                LayoutNodeState layoutNodeState = layoutNode.nodeState;
                layoutNodeState.pass = 0;
                LayoutNode composerInsert = layoutNodeState.root;
                NodeStack childNodes = composerInsert.childNodes();
                Object[] objArr = childNodes.items;
                int i = childNodes.size;
                // Saves each child's placeOrder in lastPlaceOrder and sets placeOrder to
                // Integer.MAX_VALUE. The remeasure loop after placement compares against that
                // MAX_VALUE.
                for (int i2 = 0; i2 < i; i2++) {
                    LookaheadPassDelegate layoutNode2 = ((LayoutNode) objArr[i2]).ownerState.layoutState.lookaheadPass;
                    layoutNode2.getClass();
                    layoutNode2.lastPlaceOrder = layoutNode2.placeOrder;
                    layoutNode2.placeOrder = Integer.MAX_VALUE;
                    if (layoutNode2.usageState == UsageState.InLayoutBlock) {
                        layoutNode2.usageState = UsageState.NotUsed;
                    }
                }
                NodeStack childNodes2 = composerInsert.childNodes();
                Object[] objArr2 = childNodes2.items;
                int i3 = childNodes2.size;
                // Clears dirty on every child so that, after placement, dirty reflects only this
                // pass. It is copied into committed at the end.
                for (int i4 = 0; i4 < i3; i4++) {
                    LookaheadPassDelegate layoutNode3 = ((LayoutNode) objArr2[i4]).ownerState.layoutState.lookaheadPass;
                    layoutNode3.getClass();
                    layoutNode3.placementState.dirty = false;
                }
                LookaheadWrapper lookaheadDelegate = layoutNode.getCoordinator().lookaheadDelegate;
                // Without a lookahead delegate nothing can be placed, so the call fails and
                // returns null instead of Unit.
                if (lookaheadDelegate == null) {
                    Logger.fail("Expected lookahead delegate");
                    return null;
                }
                // Despite its name, this set starts null and is created only when some child
                // already has placingForAlignment set. It records those children so their flag can
                // be restored once placement is done.
                MutableScatterSet emptySet = null;
                NodeList n = composerInsert.getChildren();
                int i5 = ((NodeStack) n.backing).size;
                for (int i6 = 0; i6 < i5; i6++) {
                    LayoutNode composerInsert2 = (LayoutNode) n.get(i6);
                    ModifierNodeData data = composerInsert2.nodes.innerCoordinator.getLookaheadDelegate();
                    if (data != null) {
                        if (data.placingForAlignment) {
                            if (emptySet == null) {
                                emptySet = new MutableScatterSet();
                            }
                            emptySet.add(composerInsert2);
                        }
                        // During placeChildren, each child's flag is overwritten with the
                        // delegate's own placingForAlignment.
                        data.placingForAlignment = lookaheadDelegate.placingForAlignment;
                    }
                }
                lookaheadDelegate.requireMeasureResult().placeChildren();
                NodeList n2 = composerInsert.getChildren();
                int i7 = ((NodeStack) n2.backing).size;
                // Restores the flags: true for children recorded in emptySet, and false for all
                // others. If the set was never created, every child gets false.
                for (int i8 = 0; i8 < i7; i8++) {
                    LayoutNode composerInsert3 = (LayoutNode) n2.get(i8);
                    boolean z = emptySet != null && emptySet.contains(composerInsert3);
                    ModifierNodeData data2 = composerInsert3.nodes.innerCoordinator.getLookaheadDelegate();
                    if (data2 != null) {
                        data2.placingForAlignment = z;
                    }
                }
                NodeStack childNodes3 = composerInsert.childNodes();
                Object[] objArr3 = childNodes3.items;
                int i9 = childNodes3.size;
                for (int i10 = 0; i10 < i9; i10++) {
                    LookaheadPassDelegate layoutNode4 = ((LayoutNode) objArr3[i10]).ownerState.layoutState.lookaheadPass;
                    layoutNode4.getClass();
                    int i11 = layoutNode4.lastPlaceOrder;
                    int i12 = layoutNode4.placeOrder;
                    // A child whose placeOrder changed and is still Integer.MAX_VALUE was not
                    // placed in this pass, so it gets requestRemeasure(true). For example,
                    // lastPlaceOrder 2 with placeOrder MAX_VALUE triggers it, but both at
                    // MAX_VALUE does not.
                    if (i11 != i12 && i12 == Integer.MAX_VALUE) {
                        layoutNode4.requestRemeasure(true);
                    }
                }
                NodeStack childNodes4 = composerInsert.childNodes();
                Object[] objArr4 = childNodes4.items;
                int i13 = childNodes4.size;
                for (int i14 = 0; i14 < i13; i14++) {
                    LookaheadPassDelegate layoutNode5 = ((LayoutNode) objArr4[i14]).ownerState.layoutState.lookaheadPass;
                    layoutNode5.getClass();
                    PlacementState placementState = layoutNode5.placementState;
                    placementState.committed = placementState.dirty;
                }
                return unit;
            case 1:
                Remeasurer remeasurer = layoutNode.nodeState.getOuterCoordinator().getLookaheadDelegate();
                remeasurer.getClass();
                remeasurer.measure(layoutNode.measurePending);
                return unit;
            default:
                LayoutNodeState layoutNodeState2 = layoutNode.nodeState;
                PlacementScope placementScope = null;
                // A node that is neither a lookahead root nor detached takes its scope from the
                // data of the coordinator that wraps the outer one. Otherwise the scope is read
                // directly from the outer coordinator's wrappedBy.
                if (!LayoutNodeState.isLookaheadRoot(layoutNodeState2.root) && !layoutNodeState2.lookaheadDetached) {
                    WrappingCoordinator wrappingCoordinator = layoutNodeState2.getOuterCoordinator().wrappedBy;
                    if (wrappingCoordinator != null) {
                        ModifierNodeData data3 = wrappingCoordinator.getLookaheadDelegate();
                        if (data3 != null) {
                            placementScope = data3.placementScope;
                        }
                    }
                } else {
                    ModifierNodeData data3 = layoutNodeState2.getOuterCoordinator().wrappedBy;
                    if (data3 != null) {
                        placementScope = data3.placementScope;
                    }
                }
                // Falls back to the owner's PlacementScope when neither path found one, so
                // placement always receives a scope.
                PlacementScope placementScope2 = placementScope == null ? ((FocusHost) JsonStrings.requireOwner(layoutNodeState2.root)).getPlacementScope() : placementScope;
                PlacementScope.k(placementScope2, layoutNodeState2.getOuterCoordinator().getLookaheadDelegate(), layoutNode.position);
                return unit;
        }
    }
}
