/*
 * Cases of ViewActionDispatcher that no code builds (kinds 6, 23); they go back into its `when` when a caller of them comes in.
 */
// from invoke, kind 6
            case 6:
                // Case 6 ends a focus transaction. It sends focus states to the FocusEventNodes
                // collected in focusEvents, then clears both sets and marks the transaction as no
                // longer ongoing.
                FocusTransaction focusTransaction = (FocusTransaction) obj;
                MutableScatterSet orderedSet = focusTransaction.focusTargets;
                MutableScatterSet orderedSet2 = focusTransaction.focusEvents;
                jh0 focusOwner = focusTransaction.focusOwner;
                FocusNode activeNode = focusOwner.getActiveFocusTarget();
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
                        ip0.reportIllegalState("visitAncestors called on an unattached node");
                    }
                    fc1 node = activeNode.node;
                    ComposerInsert ancestor = mm.requireLayoutNode(activeNode);
                    int i4 = 0;
                    // Walks upward from the active node through its own modifier chain, then
                    // through each ancestor layout node's chain starting from its tail. Event
                    // nodes still in focusEvents are notified and removed, so the final pass below
                    // skips them.
                    while (ancestor != null) {
                        // A chain whose aggregate kind set shares no bit with 5120 is skipped
                        // whole.
                        if (((ancestor.nodes.head.aggregateKindSet & 5120) != 0)) {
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
                        ancestor = ancestor.getParent();
                        if (ancestor != null) {
                            ModifierChain chain = ancestor.nodes;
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
                if (focusOwner.getActiveFocusTarget() == null || focusOwner.rootFocusNode.getFocusState() == inactive) {
                    focusOwner.resetFocus();
                }
                // Both sets are cleared and ongoing is reset whichever branch ran, so the next
                // transaction starts empty.
                orderedSet.clear();
                orderedSet2.clear();
                focusTransaction.ongoing = false;
                return unit;
// from invoke, kind 23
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
