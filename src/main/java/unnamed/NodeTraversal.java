/*
 * Computes bit masks of node kinds and spreads invalidations through a node tree. getNodeKindSet
 * derives a node's kinds from the interfaces it implements and caches them per class;
 * getAggregateNodeKinds ORs them over holders and their children. dispatchNodeUpdate walks holders
 * and their children, narrowing the mask at each holder, and hands each node its relevant bits
 * through applyNodeEffects, which maps each bit to an invalidation. Mode 0 comes from
 * autoInvalidateNode. Modes 1 and 2 raise and lower nodeCount on shared nodes, and mode 2 also
 * skips several layout steps.
 */
package unnamed;

import androidx.collection.MutableObjectIntMap;

public abstract class NodeTraversal {
    /**
     * Maps node classes to computed kind masks and is shared by every call of getNodeKindSet.
     */
    public static final MutableObjectIntMap nodeKindCache;

    static {
        MutableObjectIntMap defaultCache = Defaults3.DEFAULT;
        nodeKindCache = new MutableObjectIntMap();
    }

    public static final void dispatchNodeUpdate(final ModifierNodeBase node, final int mask, final int mode) {
        // A holder handles the bits it owns itself and passes on only the rest, so children see
        // mask & ~kinds. Example: mask -1 and holder kinds 3 give the children every bit except 1
        // and 2.
        if (node instanceof ModifierNodeHolder) {
            ModifierNodeHolder holder = (ModifierNodeHolder) node;
            final int localKinds = holder.kinds;
            applyNodeEffects(node, localKinds & mask, mode);
            final int remaining = mask & ~localKinds;
            var child = holder.delegate;
            while (child != null) {
                dispatchNodeUpdate(child, remaining, mode);
                child = child.child;
            }
        } else {
            // A plain node acts only on bits present in both the mask and its own kindSet.
            applyNodeEffects(node, mask & node.kindSet, mode);
        }
    }

    public static final void applyNodeEffects(final ModifierNodeBase node, final int effectiveMask, final int mode) {
        // In mode 0 nothing happens for a node whose canReceiveUpdates() is false; other modes
        // always proceed.
        if (mode != 0 || node.canReceiveUpdates()) {
            if ((effectiveMask & 2) != 0 && node instanceof LayoutModifierNode) {
                NodeInvalidations.invalidateMeasure((LayoutModifierNode) node);
                // Mode 2 also invalidates the layer. Bits 128 and 4194304 are skipped in mode 2.
                if (mode == 2) {
                    NodeOwnerState.of(node).invalidateLayer();
                }
            }
            if ((effectiveMask & 128) != 0 && mode != 2) {
                NodeOwnerState.of(node).invalidateLayout();
            }
            if ((effectiveMask & 4194304) != 0 && mode != 2) {
                NodeOwnerState oState = NodeOwnerState.of(node);
                oState.setMeasured(false);
            }
            if ((effectiveMask & 256) != 0) {
                // Mode 1 adds one to nodeCount and mode 2 subtracts one; mode 0 leaves it
                // unchanged. Afterwards, outside mode 2, a nonzero count on a state that is not
                // detached, not deactivated and not already pending calls owner.detach(null). A
                // positive count also pushes the state onto the storage stack and sets
                // pendingRemoval, which keeps it from being pushed twice.
                if (node instanceof SharedNode) {
                    switch (mode) {
                        case 1: {
                            NodeOwnerState oState = NodeOwnerState.of(node);
                            oState.setNodeCount(oState.nodeCount + 1);
                            break;
                        }
                        case 2: {
                            NodeOwnerState oState = NodeOwnerState.of(node);
                            oState.setNodeCount(oState.nodeCount - 1);
                        }
                    }
                    if (mode != 2) {
                        NodeOwnerState oState = NodeOwnerState.of(node);
                        if (oState.nodeCount != 0 && !oState.isDetached() && !oState.isDeactivated() && !oState.pendingRemoval) {
                            FocusHost owner = (FocusHost) OwnerLookup.ownerOf(oState);
                            FileStorage detachNode = owner.attachState.storage;
                            if (oState.nodeCount > 0) {
                                ((NodeStack) detachNode.first).add(oState);
                                oState.pendingRemoval = true;
                            }
                            owner.requestLayout();
                        }
                    }
                }
            }
            if ((effectiveMask & 4) != 0 && node instanceof DrawNode) {
                NodeInvalidations.invalidateDraw((DrawNode) node);
            }
            if ((effectiveMask & 8) != 0 && node instanceof MeasureNode) {
                NodeOwnerState.of(node).measureDirty = true;
            }
            if ((effectiveMask & 64) != 0 && node instanceof ParentDataNode) {
                LayoutNodeState owner2 = NodeOwnerState.of((ParentDataNode) node).layoutState;
                owner2.measurePass.dirty = true;
                LookaheadPassDelegate lookahead = owner2.lookaheadPass;
                if (lookahead != null) {
                    lookahead.needsSync = true;
                }
            }
            // A FocusPropertiesNode with bit 2048 is reported through ip0.b and the method
            // returns, so bits 4096 and 2097152 are not handled in that call.
            if ((effectiveMask & 2048) != 0 && (node instanceof FocusPropertiesNode)) {
                Assertions.illegalState("applyFocusProperties called on wrong node");
                Assertions.noBranchMatched();
                return;
            }
            if ((effectiveMask & 4096) != 0 && (node instanceof FocusEventModifierNode)) {
                FocusEventModifierNode focusTargetNode = (FocusEventModifierNode) node;
                FocusInvalidator focusInvalidator = ((FocusOwnerImpl) ((FocusHost) JsonStrings.requireOwner(focusTargetNode)).getFocusOwner()).invalidator;
                // The node is registered as pending, and the invalidator runs when it was newly added.
                if (focusInvalidator.pending.add(focusTargetNode)) {
                    focusInvalidator.invalidate();
                }
            }
            // Observers are notified only in mode 2.
            if ((effectiveMask & 2097152) != 0 && node instanceof ObserverModifier && mode == 2) {
                ((ObserverModifier) node).notifyObservers();
            }
        }
    }

    public static final void autoInvalidateNode(ModifierNodeBase node) {
        // An unattached node fails the check. The dispatch uses mask -1, which is every bit, with
        // mode 0.
        if (!node.attached) {
            Assertions.illegalState("autoInvalidateUpdatedNode called on unattached node");
        }
        dispatchNodeUpdate(node, -1, 0);
    }

    public static final int computeNodeKindMask(final ModifierElement element) {
        // Every element gets bit 1, and layout elements also get bit 2. Example: a
        // LayoutModifierElement that is also DrawModifier yields 3 | 4 = 7.
        int mask;
        if (element instanceof LayoutModifierElement) {
            mask = 3;
        } else {
            mask = 1;
        }
        if (element instanceof DrawModifier) {
            mask |= 4;
        }
        if (element instanceof SemanticsModifier) {
            mask |= 8;
        }
        if (element instanceof ModifierLocalProvider) {
            mask |= 32;
        }
        if (element instanceof BringIntoViewNode) {
            return 524288 | mask;
        }
        return mask;
    }

    public static final int getNodeKindSet(ModifierNodeBase node) {
        // A nonzero kindSet on the node takes precedence over the class cache. Computed masks
        // always include bit 1, so a stored result is never zero.
        if (node.kindSet != 0) {
            return node.kindSet;
        }
        final Class<?> cls = node.getClass();
        MutableObjectIntMap localCache = nodeKindCache;
        int hit = localCache.findKeyIndex(cls);
        if (hit >= 0) {
            return localCache.values[hit];
        } else {
            int nodeKinds;
            if (node instanceof LayoutModifierNode) {
                nodeKinds = 3;
            } else {
                nodeKinds = 1;
            }
            if (node instanceof DrawNode) {
                nodeKinds |= 4;
            }
            if (node instanceof MeasureNode) {
                nodeKinds |= 8;
            }
            if (node instanceof PointerInputModifierNode) {
                nodeKinds |= 16;
            }
            if (node instanceof ModifierLocalNode) {
                nodeKinds |= 32;
            }
            if (node instanceof ParentDataNode) {
                nodeKinds |= 64;
            }
            // DualNode sets 4194432, which is 4194304 | 128, the two bits hasInvalidationMask
            // tests. A plain LayoutAware node gets only 128.
            if (node instanceof DualNode) {
                nodeKinds |= 4194432;
            } else if (node instanceof LayoutAware) {
                nodeKinds |= 128;
            }
            if (node instanceof SharedNode) {
                nodeKinds |= 256;
            }
            if (node instanceof FocusNode) {
                nodeKinds |= 1024;
            }
            if (node instanceof FocusPropertiesNode) {
                nodeKinds |= 2048;
            }
            if (node instanceof FocusEventModifierNode) {
                nodeKinds |= 4096;
            }
            if (node instanceof KeyEventHandler) {
                nodeKinds |= 8192;
            }
            if (node instanceof RootFocusNode) {
                nodeKinds |= 16384;
            }
            if (node instanceof FocusStateNode) {
                nodeKinds |= 32768;
            }
            if (node instanceof DragTarget) {
                nodeKinds |= 262144;
            }
            if (node instanceof BringIntoViewNode) {
                nodeKinds |= 524288;
            }
            if (node instanceof CompositionLocalNode) {
                nodeKinds |= 1048576;
            }
            if (node instanceof ObserverModifier) {
                nodeKinds |= 2097152;
            }
            if (node instanceof IntermediateLayoutNode) {
                nodeKinds |= 8388608;
            }
            // Results are keyed by class, so all instances of one class share a mask regardless of
            // their state.
            localCache.set(cls, nodeKinds);
            return nodeKinds;
        }
    }

    public static final int getAggregateNodeKinds(ModifierNodeBase node) {
        int result = 0;
        // A holder contributes its own kinds field rather than calling getNodeKindSet, then ORs in
        // each child's aggregate, recursing through nested holders.
        if (!(node instanceof ModifierNodeHolder)) {
            return getNodeKindSet(node);
        } else {
            ModifierNodeHolder holder = (ModifierNodeHolder) node;
            result |= holder.kinds;
            for (var child = holder.delegate; child != null; child = child.child) {
                result |= getAggregateNodeKinds(child);
            }
        }
        return result;
    }

    public static final boolean hasInvalidationMask(int kinds) {
        // True when either bit 128 or bit 4194304 is set. The non-short-circuit | changes nothing
        // here, since both sides are plain comparisons.
        return (kinds & 128) != 0 | (kinds & 4194304) != 0;
    }
}
