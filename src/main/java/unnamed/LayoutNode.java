/*
 * One node of the UI tree that composition builds: the composer creates it through factory and
 * sets its measure policy, composition locals, compound key hash and modifier, and the applier
 * inserts, moves and removes its children. Setting the modifier turns each ModifierElement of the
 * chain into a modifier node, reusing the node of an element of the same class at the same place
 * (updated when the elements differ) and linking the nodes from head, the outermost, to tail; an
 * element that measures by itself (LayoutModifierNode) gets a node that calls it.
 * Nodes are attached while the layout node belongs to a host. A layout node is also a Placeable:
 * placeAt records its position in the parent, and localToRoot adds up the positions to the root.
 * As a Remeasurer it measures under packed constraints: each measuring modifier node (LayoutModifierNode), from
 * the outermost, measures what it wraps, and the innermost layer runs the measure policy over the
 * children, with the node itself as the measure scope. placeAt then places those layers in turn
 * and the policy places the children, inside the offset the modifiers gave (innerX, innerY);
 * isPlaced tells whether the last placement of the parent placed this node. Each modifier node's
 * kind bits come from NodeTraversal when the chain is linked.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;

public class LayoutNode extends Placeable implements DensityScope, Remeasurer, Factory {
    public static final NodeFactory factory = LayoutNode::new;

    /**
     * The ends of the node chain built from the modifier.
     */
    public static final class Nodes {
        public ModifierNodeBase head;
        public ModifierNodeBase tail;
        // The innermost coordinator; the stand-in measures through its layers and keeps none.
        public WrappingCoordinator innerCoordinator;
    }

    public LayoutNode parent;
    public final NodeStack children = new NodeStack(new LayoutNode[16]);
    public Object measurePolicy;
    public Modifier modifier = ModifierCompanion.INSTANCE;
    public CompositionLocalRef locals;
    public int compositeKeyHash;
    public final Nodes nodes = new Nodes();
    public FocusHost owner;
    public int x;
    public int y;
    public int innerX;
    public int innerY;
    public boolean isPlaced;
    public long constraints;
    private Layer outerLayer;
    private int placingX;
    private int placingY;
    private ArrayList<Modifier> elements = new ArrayList<>();
    private ArrayList<ModifierNodeBase> elementNodes = new ArrayList<>();

    public final LayoutNode parent() {
        return this.parent;
    }

    public final NodeStack childNodes() {
        return this.children;
    }

    public final boolean isAttached() {
        return this.owner != null;
    }

    public final void insertAt(int index, LayoutNode child) {
        if (child.parent != null) {
            throw new IllegalStateException("Cannot insert " + child + " because it already has a parent");
        }
        child.parent = this;
        this.children.addAll(index, java.util.Collections.singletonList(child));
        if (this.owner != null) {
            child.attach(this.owner);
        }
    }

    public final void removeAt(int index, int count) {
        for (int i = index + count - 1; i >= index; i--) {
            LayoutNode child = (LayoutNode) this.children.removeAt(i);
            if (this.owner != null) {
                child.detach();
            }
            child.parent = null;
        }
    }

    public final void move(int from, int to, int count) {
        if (from == to) {
            return;
        }
        for (int i = 0; i < count; i++) {
            int fromIndex = from > to ? from + i : from;
            int toIndex = from > to ? to + i : to + count - 2;
            Object child = this.children.removeAt(fromIndex);
            this.children.addAll(toIndex, java.util.Collections.singletonList(child));
        }
    }

    public final void attach(FocusHost host) {
        this.owner = host;
        for (ModifierNodeBase node = this.nodes.head; node != null; node = node.child) {
            node.markAttached(this);
        }
        for (int i = 0; i < this.children.size; i++) {
            ((LayoutNode) this.children.items[i]).attach(host);
        }
    }

    public final void detach() {
        for (int i = 0; i < this.children.size; i++) {
            ((LayoutNode) this.children.items[i]).detach();
        }
        for (ModifierNodeBase node = this.nodes.tail; node != null; node = node.parent) {
            node.markDetached();
        }
        this.owner = null;
    }

    public final void setMeasurePolicy(Object measurePolicy) {
        this.measurePolicy = measurePolicy;
        requestRemeasure();
    }

    public final void setCompositionLocalMap(CompositionLocalRef locals) {
        this.locals = locals;
    }

    public final void setCompositeKeyHash(int compositeKeyHash) {
        this.compositeKeyHash = compositeKeyHash;
    }

    public final void setModifier(Modifier modifier) {
        this.modifier = modifier;
        ArrayList<Modifier> newElements = modifier.foldIn(new ArrayList<Modifier>(), (list, element) -> {
            list.add(element);
            return list;
        });
        ArrayList<ModifierNodeBase> newNodes = new ArrayList<>(newElements.size());
        for (int i = 0; i < newElements.size(); i++) {
            Modifier element = newElements.get(i);
            ModifierNodeBase node = null;
            if (element instanceof ModifierElement) {
                Modifier previous = i < this.elements.size() ? this.elements.get(i) : null;
                ModifierNodeBase kept = i < this.elementNodes.size() ? this.elementNodes.get(i) : null;
                if (kept != null && previous.getClass() == element.getClass()) {
                    this.elementNodes.set(i, null);
                    if (!previous.equals(element)) {
                        ((ModifierElement) element).update(kept);
                    }
                    node = kept;
                } else {
                    node = ((ModifierElement) element).create();
                }
            } else if (element instanceof LayoutModifierNode) {
                node = new ElementNode((LayoutModifierNode) element);
            }
            newNodes.add(node);
        }
        for (ModifierNodeBase dropped : this.elementNodes) {
            if (dropped != null && dropped.attached) {
                dropped.markDetached();
            }
        }
        this.elements = newElements;
        this.elementNodes = newNodes;
        linkNodes();
        requestRemeasure();
    }

    private void linkNodes() {
        ModifierNodeBase previous = null;
        this.nodes.head = null;
        for (ModifierNodeBase node : this.elementNodes) {
            if (node == null) {
                continue;
            }
            node.parent = previous;
            node.child = null;
            if (previous == null) {
                this.nodes.head = node;
            } else {
                previous.child = node;
            }
            previous = node;
            if (this.owner != null && !node.attached) {
                node.markAttached(this);
            }
        }
        this.nodes.tail = previous;
        int aggregate = 0;
        for (ModifierNodeBase node = this.nodes.tail; node != null; node = node.parent) {
            node.kindSet = NodeTraversal.getAggregateNodeKinds(node);
            aggregate |= node.kindSet;
            node.aggregateChildKindSet = aggregate;
        }
    }

    @Override
    public void placeAt(int x, int y) {
        this.x = x;
        this.y = y;
        this.isPlaced = true;
        if (this.outerLayer != null) {
            this.placingX = 0;
            this.placingY = 0;
            this.outerLayer.placeAt(0, 0);
        }
    }

    @Override
    public final long localToRoot(long position) {
        float px = Float.intBitsToFloat((int) (position >> 32));
        float py = Float.intBitsToFloat((int) position);
        for (LayoutNode node = this; node != null; node = node.parent) {
            px += node.x;
            py += node.y;
            if (node.parent != null) {
                px += node.parent.innerX;
                py += node.parent.innerY;
            }
        }
        return FloatRect.pack(px, py);
    }

    @Override
    public final int roundToPx(float dp) {
        return Math.round(dp * (this.owner != null ? this.owner.getResources().getDisplayMetrics().density : 1.0f));
    }

    // Before the children are placed again: a child the layout does not place is not shown.
    public final void markChildrenUnplaced() {
        for (int i = 0; i < this.children.size; i++) {
            ((LayoutNode) this.children.items[i]).isPlaced = false;
        }
    }

    // Asks the host for a new measure and place pass after a change to this node.
    public final void requestRemeasure() {
        if (this.owner != null) {
            this.owner.requestLayout();
        }
    }

    public final NodeList getChildren() {
        return new NodeList(this.children);
    }

    private MeasurePolicy policy() {
        return this.measurePolicy instanceof MeasurePolicy ? (MeasurePolicy) this.measurePolicy : BoxPolicy.ROOT;
    }

    @Override
    public final Placeable measure(long constraints) {
        this.constraints = constraints;
        this.outerLayer = measureFrom(this.nodes.head, constraints);
        this.width = LayoutConstraints.constrainWidth(constraints, this.outerLayer.width);
        this.height = LayoutConstraints.constrainHeight(constraints, this.outerLayer.height);
        return this;
    }

    // Measures the layer that starts at the first measuring node at or after node; past the last
    // one, the measure policy measures the children.
    private Layer measureFrom(ModifierNodeBase node, long constraints) {
        while (node != null && !(node instanceof LayoutModifierNode)) {
            node = node.child;
        }
        if (node == null) {
            return new Layer(policy().measure(this, getChildren(), constraints), true);
        }
        ModifierNodeBase next = node.child;
        Remeasurer wrapped = new Remeasurer() {
            @Override
            public Placeable measure(long innerConstraints) {
                return measureFrom(next, innerConstraints);
            }

            @Override
            public int minIntrinsicWidth(int height) {
                return LayoutNode.this.minIntrinsicWidth(height);
            }

            @Override
            public int maxIntrinsicWidth(int height) {
                return LayoutNode.this.maxIntrinsicWidth(height);
            }

            @Override
            public int minIntrinsicHeight(int width) {
                return LayoutNode.this.minIntrinsicHeight(width);
            }

            @Override
            public int maxIntrinsicHeight(int width) {
                return LayoutNode.this.maxIntrinsicHeight(width);
            }
        };
        return new Layer(((LayoutModifierNode) node).measure(this, wrapped, constraints), false);
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        return policy().minIntrinsicWidth(this, getChildren(), height);
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        return policy().maxIntrinsicWidth(this, getChildren(), height);
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        return policy().minIntrinsicHeight(this, getChildren(), width);
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        return policy().maxIntrinsicHeight(this, getChildren(), width);
    }

    // The parent data the modifier nodes leave, the outermost last.
    @Override
    public final Object parentData() {
        Object data = null;
        for (ModifierNodeBase node = this.nodes.tail; node != null; node = node.parent) {
            if (node instanceof ParentDataNode) {
                data = ((ParentDataNode) node).modifyParentData(this, data);
            }
        }
        return data;
    }

    @Override
    public final float getDensity() {
        return this.owner != null ? this.owner.getResources().getDisplayMetrics().density : 1.0f;
    }

    @Override
    public final float getFontScale() {
        return this.owner != null ? this.owner.getResources().getConfiguration().fontScale : 1.0f;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.owner != null ? this.owner.getComposeLayoutDirection() : LayoutDirection.Ltr;
    }

    @Override
    public final boolean isMeasuring() {
        return false;
    }

    @Override
    public final CreatedResult createWithOptions(int width, int height, Map alignmentLines, ValueCallback rulers, ValueCallback placement) {
        return new Result(width, height, alignmentLines, placement);
    }

    /**
     * A measure result of this node or one of its modifiers: placeChildren runs the placement
     * block in a scope as wide as the result.
     */
    public final class Result implements CreatedResult {
        private final int width;
        private final int height;
        private final Map alignmentLines;
        private final ValueCallback placement;

        Result(int width, int height, Map alignmentLines, ValueCallback placement) {
            this.width = width;
            this.height = height;
            this.alignmentLines = alignmentLines;
            this.placement = placement;
        }

        @Override
        public int getWidth() {
            return this.width;
        }

        @Override
        public int getHeight() {
            return this.height;
        }

        @Override
        public Map getAlignmentLines() {
            return this.alignmentLines;
        }

        @Override
        public void placeChildren() {
            this.placement.invoke(new PlacementScope(this.width, getLayoutDirection(), getDensity()));
        }
    }

    /**
     * One measured layer of this node: what a measuring modifier node or, innermost, the measure
     * policy returned. Placing it adds its position to that of the layer around it and places
     * what it wraps.
     */
    private final class Layer extends Placeable {
        private final CreatedResult result;
        private final boolean inner;

        Layer(CreatedResult result, boolean inner) {
            this.result = result;
            this.inner = inner;
            this.width = result.getWidth();
            this.height = result.getHeight();
        }

        @Override
        public void placeAt(int x, int y) {
            int outerX = placingX;
            int outerY = placingY;
            placingX = outerX + x;
            placingY = outerY + y;
            if (this.inner) {
                innerX = placingX;
                innerY = placingY;
                markChildrenUnplaced();
            }
            this.result.placeChildren();
            placingX = outerX;
            placingY = outerY;
        }

        @Override
        public Object parentData() {
            return LayoutNode.this.parentData();
        }
    }

    /**
     * The node of a modifier element that measures by itself: it measures through the element.
     */
    static final class ElementNode extends ModifierNodeBase implements LayoutModifierNode {
        final LayoutModifierNode element;

        ElementNode(LayoutModifierNode element) {
            this.element = element;
        }

        @Override
        public CreatedResult measure(Factory scope, Remeasurer measurable, long constraints) {
            return this.element.measure(scope, measurable, constraints);
        }
    }

    /**
     * Set while the node is kept for reuse without being part of the tree; the focus search skips
     * such nodes. The stand-in tree removes nodes instead, so it stays false.
     */
    public boolean isDeactivated;
    public final NodeOwnerState ownerState = new NodeOwnerState(this);

    // The id the node's semantics are known by to the platform's services (autofill).
    private static final java.util.concurrent.atomic.AtomicInteger lastSemanticsId = new java.util.concurrent.atomic.AtomicInteger();
    public final int semanticsId = lastSemanticsId.incrementAndGet();

    public final void invalidateLayout() {
        requestRemeasure();
    }

    /**
     * The semantics this node's modifier nodes set, or null when they set none.
     */
    public final SemanticsConfigHolder semanticsConfig() {
        return SemanticsConfigHolder.of(this);
    }

    public final SemanticsConfigHolder getCollapsedConfig() {
        return semanticsConfig();
    }
}
