/*
 * The state of a layout that composes its content while it measures. Composition applies setState,
 * setContext and setMeasurePolicy to the layout's node: the node becomes this state's root, the
 * composition context becomes the parent of the slot compositions, and the measure function, given
 * the subcompose scope and the boxed constraints, becomes the node's measure policy. Each slot id
 * composed in a pass gets a child node of the root, in order, with its own composition over it;
 * slots not composed in a pass are disposed when it ends; the slot nodes count as placed with the
 * layout, their content as the measure result places it. forceRecomposeChildren composes every
 * slot again in the next pass. Forgetting the state disposes the slot compositions.
 */
package unnamed;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.RememberObserver;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubcomposeStateHolder implements RememberObserver {
    public final Object slotReusePolicy;
    public final BinaryFunction setState = (node, state) -> {
        ((SubcomposeStateHolder) state).root = (LayoutNode) node;
        return Unit.INSTANCE;
    };
    public final BinaryFunction setContext = (node, context) -> {
        this.parent = (CompositionContext) context;
        return Unit.INSTANCE;
    };
    public final BinaryFunction setMeasurePolicy = (node, block) -> {
        ((LayoutNode) node).setMeasurePolicy(new Policy((Function2) block));
        return Unit.INSTANCE;
    };

    private LayoutNode root;
    private CompositionContext parent;
    private final Map<Object, Slot> slots = new HashMap<>();
    private final Map<LayoutNode, Object> slotIds = new HashMap<>();
    private int currentIndex;

    public SubcomposeStateHolder(Object slotReusePolicy) {
        this.slotReusePolicy = slotReusePolicy;
    }

    // The parent context of the slot compositions: the context at the layout's place in the
    // composition.
    public static CompositionContext rememberParentContext(Composer composer) {
        return composer.runtime.buildContext();
    }

    public final void forceRecomposeChildren() {
        for (Slot slot : this.slots.values()) {
            slot.forceRecompose = true;
        }
        if (this.root != null) {
            this.root.requestRemeasure();
        }
    }

    private List compose(Object slotId, Function2 content) {
        Slot slot = this.slots.get(slotId);
        if (slot == null) {
            slot = new Slot(new LayoutNode());
            this.slots.put(slotId, slot);
            this.slotIds.put(slot.node, slotId);
            this.root.insertAt(this.currentIndex, slot.node);
        } else {
            int index = this.root.getChildren().indexOf(slot.node);
            if (index < this.currentIndex) {
                throw new IllegalArgumentException("Key \"" + slotId + "\" was already used. If you are using LazyColumn/Row please make sure you provide a unique key for each item.");
            }
            if (index != this.currentIndex) {
                this.root.move(index, this.currentIndex, 1);
            }
        }
        this.currentIndex++;
        if (slot.composition == null) {
            slot.composition = new ValueSink(this.parent, new RootNodeApplier(slot.node));
        }
        if (slot.content != content || slot.forceRecompose) {
            slot.content = content;
            slot.forceRecompose = false;
            slot.composition.setContent(content);
        }
        return slot.node.getChildren();
    }

    // Disposes the slots from index on, which the last pass did not compose.
    private void disposeFrom(int index) {
        int count = this.root.children.size - index;
        for (int i = index; i < this.root.children.size; i++) {
            LayoutNode node = (LayoutNode) this.root.children.items[i];
            Slot slot = this.slots.remove(this.slotIds.remove(node));
            if (slot != null && slot.composition != null) {
                slot.composition.dispose();
            }
        }
        if (count > 0) {
            this.root.removeAt(index, count);
        }
    }

    private void disposeAll() {
        for (Slot slot : this.slots.values()) {
            if (slot.composition != null) {
                slot.composition.dispose();
            }
        }
        this.slots.clear();
        this.slotIds.clear();
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        disposeAll();
    }

    @Override
    public void onAbandoned() {
        disposeAll();
    }

    private static final class Slot {
        final LayoutNode node;
        ValueSink composition;
        Function2 content;
        boolean forceRecompose;

        Slot(LayoutNode node) {
            this.node = node;
        }
    }

    /**
     * The measure policy of the layout's node: it runs the measure function in the subcompose
     * scope, then disposes the slots the function did not compose.
     */
    final class Policy extends UnsupportedMeasurePolicy {
        final Function2 block;

        Policy(Function2 block) {
            super("Asking for intrinsic measurements of SubcomposeLayout layouts is not supported. This includes components that are built on top of SubcomposeLayout, such as lazy lists, BoxWithConstraints, TabRow, etc. To mitigate this:\n- if intrinsic measurements are used to achieve 'match parent' sizing, consider replacing the parent of the component with a custom layout which controls the order in which children are measured, making intrinsic measurement not needed\n- adding a size modifier to the component, in order to fast return the queried intrinsic measurement.");
            this.block = block;
        }

        @Override
        public CreatedResult measure(Factory scope, List measurables, long constraints) {
            currentIndex = 0;
            CreatedResult result = (CreatedResult) this.block.invoke(new Scope(scope), new LayoutConstraints(constraints));
            disposeFrom(currentIndex);
            return new CreatedResult() {
                @Override
                public int getWidth() {
                    return result.getWidth();
                }

                @Override
                public int getHeight() {
                    return result.getHeight();
                }

                @Override
                public Map getAlignmentLines() {
                    return result.getAlignmentLines();
                }

                // The slot nodes stand where the layout is; the content in them is placed anew.
                @Override
                public void placeChildren() {
                    for (int i = 0; i < root.children.size; i++) {
                        LayoutNode slot = (LayoutNode) root.children.items[i];
                        slot.isPlaced = true;
                        slot.markChildrenUnplaced();
                    }
                    result.placeChildren();
                }
            };
        }
    }

    /**
     * The subcompose scope of one pass: the node's measure scope, with subcompose.
     */
    final class Scope implements SubcomposeScope {
        final Factory scope;

        Scope(Factory scope) {
            this.scope = scope;
        }

        @Override
        public List subcompose(Object slotId, Function2 content) {
            return compose(slotId, content);
        }

        @Override
        public float getDensity() {
            return this.scope.getDensity();
        }

        @Override
        public float getFontScale() {
            return this.scope.getFontScale();
        }

        @Override
        public LayoutDirection getLayoutDirection() {
            return this.scope.getLayoutDirection();
        }

        @Override
        public boolean isMeasuring() {
            return this.scope.isMeasuring();
        }

        @Override
        public CreatedResult createWithOptions(int width, int height, Map alignmentLines, ValueCallback rulers, ValueCallback placement) {
            return this.scope.createWithOptions(width, height, alignmentLines, rulers, placement);
        }
    }
}
