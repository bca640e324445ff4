/*
 * Lookahead delegate of a ModifierNode: it mirrors the node chain by asking neighbouring nodes for
 * their delegates and holds its own position, measure result and alignment lines, while density,
 * font scale, layout direction and parent data come from the wrapped node. Placement runs placeAt,
 * then setPosition, then placeLookahead, which places the measure result's children, so a result
 * must be set before placement.
 */
package unnamed;

import androidx.collection.MutableObjectIntMap;
import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function1;

public abstract class LookaheadWrapper extends ModifierNodeData implements Remeasurer {
    public final WrappingCoordinator wrappedNode;
    /**
     * Packed position as combined by PositionUtils; 0 is the origin.
     */
    public long position;
    public final AlignmentScope alignmentScope;
    public final MutableObjectIntMap stateObserver;
    public CreatedResult measureResult;
    public LinkedHashMap alignmentLines;

    public LookaheadWrapper(WrappingCoordinator androidCapabilities) {
        this.wrappedNode = androidCapabilities;
        this.position = 0L;
        this.alignmentScope = new AlignmentScope(this);
        MutableObjectIntMap a = Defaults3.DEFAULT;
        this.stateObserver = new MutableObjectIntMap();
    }

    @Override
    public final boolean hasMeasureResult() {
        return this.measureResult != null;
    }

    @Override
    public final LayoutNode getNode() {
        return this.wrappedNode.layoutNode;
    }

    @Override
    public final CreatedResult requireMeasureResult() {
        CreatedResult pa = this.measureResult;
        if (pa == null) {
            // Asking before a non-null result has been set throws.
            throw ComposerRestartHelper.illegalState("LookaheadDelegate has not been measured yet when measureResult is requested.");
        }
        return pa;
    }

    @Override
    public final ModifierNodeData getParentData() {
        WrappingCoordinator wg = this.wrappedNode.wrappedBy;
        if (wg != null) {
            return wg.getLookaheadDelegate();
        }
        return null;
    }

    @Override
    public final long getPosition() {
        return this.position;
    }

    @Override
    public final void placeSelf() {
        placeAt(this.position, 0.0f, null);
    }

    public void placeLookahead() {
        requireMeasureResult().placeChildren();
    }

    public final void setPosition(long j) {
        // Only a real move requests a lookahead remeasure and invalidates the node.
        if (!OffsetUtils.equalsPacked(this.position, j)) {
            this.position = j;
            WrappingCoordinator y = this.wrappedNode;
            LookaheadPassDelegate q = y.layoutNode.ownerState.layoutState.lookaheadPass;
            if (q != null) {
                q.requestRemeasure();
            }
            ModifierNodeData.invalidate(y);
        }
        // Unless shallow, the result is reported through onMeasured after every position update,
        // moved or not.
        if (!isShallow) {
            onMeasured(requireMeasureResult());
        }
    }

    public final void setMeasureResult(CreatedResult pa) {
        if (pa != null) {
            int width = pa.getWidth();
            // Width goes in the high 32 bits and height in the low 32; e.g. width 3 and height 5
            // pack to 0x0000000300000005, and a null result packs to 0.
            setMeasuredSize(pa.getHeight() & 0xffffffffL | (long) width << 32);
        } else {
            setMeasuredSize(0L);
        }
        // Alignment lines are revisited only when the result changes and either the stored map or
        // the new result has lines.
        if (!ReaderUiKt.areEqual(this.measureResult, pa) && pa != null && ((alignmentLines != null && !alignmentLines.isEmpty()) || !pa.getAlignmentLines().isEmpty())) {
            if (!ReaderUiKt.areEqual(pa.getAlignmentLines(), this.alignmentLines)) {
                LookaheadPassDelegate q = this.wrappedNode.layoutNode.ownerState.layoutState.lookaheadPass;
                // The lookahead layout delegate must exist here; getClass() throws otherwise.
                q.getClass();
                q.alignments.invalidate();
                LinkedHashMap linkedHashMap = this.alignmentLines;
                if (linkedHashMap == null) {
                    linkedHashMap = new LinkedHashMap();
                    this.alignmentLines = linkedHashMap;
                }
                // The map is reused and refilled, so old lines are dropped and the new ones copied
                // in.
                linkedHashMap.clear();
                linkedHashMap.putAll(pa.getAlignmentLines());
            }
        }
        this.measureResult = pa;
    }

    public final long offsetTo(LookaheadWrapper androidCapabilities, boolean z) {
        LookaheadWrapper offsetFromEdge = this;
        long j = 0;
        // Walks up through wrappedBy delegates summing positions until it reaches the target,
        // which must be this node or an ancestor; otherwise the walk ends in a
        // NullPointerException at the top.
        while (!offsetFromEdge.equals(androidCapabilities)) {
            // With z true, positions of lookahead nodes are left out. Example: this at (2, 3),
            // parent at (10, 0), target the grandparent gives (12, 3).
            if (!offsetFromEdge.isLookaheadNode || !z) {
                j = OffsetUtils.plus(j, offsetFromEdge.position);
            }
            WrappingCoordinator androidCapabilities2 = offsetFromEdge.wrappedNode.wrappedBy;
            androidCapabilities2.getClass();
            offsetFromEdge = androidCapabilities2.getLookaheadDelegate();
            offsetFromEdge.getClass();
        }
        return j;
    }

    @Override
    public final boolean isLookingAhead() {
        return true;
    }

    @Override
    public final ModifierNodeData getNextNode() {
        WrappingCoordinator wg = this.wrappedNode.wrapped;
        if (wg != null) {
            return wg.getLookaheadDelegate();
        }
        return null;
    }

    @Override
    public final float getDensity() {
        return this.wrappedNode.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.wrappedNode.getFontScale();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.wrappedNode.layoutNode.getLayoutDirection();
    }

    @Override
    public final void placeAt(long j, float f, Function1 function1) {
        setPosition(j);
        // With skipPlacement set, only the position is recorded and children are not placed.
        if (skipPlacement) {
            return;
        }
        placeLookahead();
    }

    @Override
    public final AlignmentLinesOwner getAlignmentScope() {
        return this.alignmentScope;
    }

    @Override
    public final Object getParentDataValue() {
        return this.wrappedNode.getParentDataValue();
    }
}
