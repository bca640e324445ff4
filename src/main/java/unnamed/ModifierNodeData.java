/*
 * What a node keeps for drawing through a layer and for its pointer candidates. k is the block that
 * sets the layer's properties (null when the node draws without a layer); l and m are the size
 * and offset the block last ran for; s tells that the node was released. L0 marks the layer for
 * drawing again and v0 runs the block for a node at a packed size and offset. v maps each
 * candidate to the entries it touched, u is told which candidates were seen, J0 takes the entries
 * to notify and map keeps one recorder per candidate.
 * It is also the measure scope of the layout it belongs to: its density, font scale and layout
 * direction (its measure results are left to the coordinator that makes them). As a
 * placeable that can be placed ahead of the main pass (a coordinator or its lookahead delegate,
 * LookaheadWrapper) it has its measure result, its position (packed, x high and y low), its parent
 * and next placeable, its alignment lines and parent data, and the flags of its placement:
 * isShallow (no result reported when placed), skipPlacement (only the position recorded),
 * isLookaheadNode, placingForAlignment and the scope it places in (placementScope). setMeasuredSize
 * sets its size from a packed one; invalidate has a coordinator's layout node laid out again when
 * it moved. The renderer stand-in's layout node measures through its own layers, so it builds none.
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public abstract class ModifierNodeData extends Placeable implements Factory {
    public boolean s;
    public Object l;
    public Object m;
    public ValueCallback k;
    public MutableScatterMap v;
    public NodeTracker u;
    public MutableScatterMap map;
    public boolean invalidated;
    public final ArrayList notified = new ArrayList();

    public final void L0() {
        this.invalidated = true;
    }

    public final void v0(TrackedNode node, long size, long offset) {
        this.l = size;
        this.m = offset;
        ValueCallback block = node.e.e();
        if (block != null) {
            block.invoke(node);
        }
        L0();
    }

    public final void J0(MutableScatterSet entries) {
        Object[] elements = entries.elements;
        long[] metadata = entries.metadata;
        for (int i = 0; i < elements.length; i++) {
            if ((metadata[i >> 3] >> ((i & 7) << 3) & 255L) < 128L) {
                this.notified.add(elements[i]);
            }
        }
    }

    // The density and font scale the node's layout runs at (b and p, as in ComposeDensity).
    public float density = 1.0f;
    public float fontScale = 1.0f;

    public float b() {
        return this.density;
    }

    public float p() {
        return this.fontScale;
    }

    @Override
    public float getDensity() {
        return this.density;
    }

    @Override
    public float getFontScale() {
        return this.fontScale;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }

    @Override
    public boolean isMeasuring() {
        return false;
    }

    public boolean isShallow;
    public boolean skipPlacement;
    public boolean isLookaheadNode;
    public boolean placingForAlignment;
    public PlacementScope placementScope;

    public abstract boolean hasMeasureResult();

    public abstract LayoutNode getNode();

    public abstract CreatedResult requireMeasureResult();

    public abstract ModifierNodeData getParentData();

    public abstract long getPosition();

    public abstract void placeSelf();

    public abstract ModifierNodeData getNextNode();

    public abstract void placeAt(long position, float zIndex, Function1 layerBlock);

    public abstract AlignmentLinesOwner getAlignmentScope();

    public abstract Object getParentDataValue();

    @Override
    public void placeAt(int x, int y) {
        placeAt(((long) x << 32) | (y & 4294967295L), 0.0f, null);
    }

    public final void setMeasuredSize(long size) {
        this.width = (int) (size >> 32);
        this.height = (int) size;
    }

    // Told of the measure result each time the placeable is placed, unless it is shallow.
    public void onMeasured(CreatedResult result) {
    }

    public static void invalidate(WrappingCoordinator coordinator) {
        if (coordinator.layoutNode != null) {
            coordinator.layoutNode.requestRemeasure();
        }
    }
}
