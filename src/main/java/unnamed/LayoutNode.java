/*
 * One node of the UI tree that composition builds: the composer creates it through factory and
 * sets its measure policy, composition locals, compound key hash and modifier, and the applier
 * inserts, moves and removes its children. Setting the modifier turns each ModifierElement of the
 * chain into a modifier node, reusing the node of an element of the same class at the same place
 * (updated when the elements differ) and linking the nodes from head, the outermost, to tail.
 * Nodes are attached while the layout node belongs to a host. A layout node is also a Placeable:
 * placeAt records its position in the parent, and localToRoot adds up the positions to the root.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public class LayoutNode extends Placeable implements DensityScope {
    public static final Function0<LayoutNode> factory = LayoutNode::new;

    /**
     * The ends of the node chain built from the modifier.
     */
    public static final class Nodes {
        public fc1 head;
        public fc1 tail;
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
    private ArrayList<Modifier> elements = new ArrayList<>();
    private ArrayList<fc1> elementNodes = new ArrayList<>();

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
        for (fc1 node = this.nodes.head; node != null; node = node.child) {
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
        for (fc1 node = this.nodes.tail; node != null; node = node.parent) {
            node.markDetached();
        }
        this.owner = null;
    }

    public final void setMeasurePolicy(Object measurePolicy) {
        this.measurePolicy = measurePolicy;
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
        ArrayList<fc1> newNodes = new ArrayList<>(newElements.size());
        for (int i = 0; i < newElements.size(); i++) {
            Modifier element = newElements.get(i);
            fc1 node = null;
            if (element instanceof ModifierElement) {
                Modifier previous = i < this.elements.size() ? this.elements.get(i) : null;
                fc1 kept = i < this.elementNodes.size() ? this.elementNodes.get(i) : null;
                if (kept != null && previous.getClass() == element.getClass()) {
                    this.elementNodes.set(i, null);
                    if (!previous.equals(element)) {
                        ((ModifierElement) element).update(kept);
                    }
                    node = kept;
                } else {
                    node = ((ModifierElement) element).create();
                }
            }
            newNodes.add(node);
        }
        for (fc1 dropped : this.elementNodes) {
            if (dropped != null && dropped.attached) {
                dropped.markDetached();
            }
        }
        this.elements = newElements;
        this.elementNodes = newNodes;
        linkNodes();
    }

    private void linkNodes() {
        fc1 previous = null;
        this.nodes.head = null;
        for (fc1 node : this.elementNodes) {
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
        for (fc1 node = this.nodes.tail; node != null; node = node.parent) {
            aggregate |= node.kindSet;
            node.aggregateChildKindSet = aggregate;
        }
    }

    @Override
    public void placeAt(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final long localToRoot(long position) {
        float px = Float.intBitsToFloat((int) (position >> 32));
        float py = Float.intBitsToFloat((int) position);
        for (LayoutNode node = this; node != null; node = node.parent) {
            px += node.x;
            py += node.y;
        }
        return FloatRect.pack(px, py);
    }

    @Override
    public final int roundToPx(float dp) {
        return Math.round(dp * (this.owner != null ? this.owner.getResources().getDisplayMetrics().density : 1.0f));
    }
}
