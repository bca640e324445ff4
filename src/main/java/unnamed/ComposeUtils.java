/*
 * Static helpers used by several features, gathered in one abstract class. The largest group is a
 * two-dimensional focus search. twoDimensionalFocusSearch dispatches on the focus state.
 * blockElement and collectFocusableChildren gather the focus targets beneath a node, and
 * findMatchingNode ranks them using isBetterCandidate, isInDirection, isBetterFocusCandidate and
 * calculateDistanceScore. searchFocusOrOwner widens the search beyond the node's bounds. A second
 * group emits Compose UI for a shelf top bar, menu and sort menu; each keeps a remembered open
 * flag and registers itself again for recomposition. The rest stand alone: a page index built from
 * chunk descriptors, archive header flags, bounded system properties, scrollable semantics nodes,
 * pointer centroids, a text handle position and host:port formatting.
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import kotlin.ranges.IntRange;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.collections.EmptyList;

/**
 * Holds only static helpers plus an empty reset; no instance state is kept.
 */
public abstract class ComposeUtils {

    public void reset() {
    }

    /**
     * Compares the upper 32 bits of the long key from KeyEventUtils.getKey with i. For example, a
     * key value of 0x0000001D_00000000 matches i = 29, whatever the lower half holds.
     */
    public static final boolean hasKeyCode(int i, KeyEvent keyEvent) {
        return (int) (KeyEventUtils.getKey(keyEvent) >> 32) == i;
    }

    /**
     * Builds a PageLayout2 made of chunk ranges plus one PageEntry per page. The chunk list is used
     * when it forms a gap-free run starting at zero with a nonzero total. Otherwise the header's
     * pageCount yields a single chunk 0 covering every page. Either way, a total above 2,000,000
     * pages throws ManifestException. Any throwable, checked or not, leaves through
     * rethrowUnchecked without being wrapped.
     */
    public static PageLayout2 buildChunkIndex(final CacheSnapshot header) {
        try {
            // Fails at once with NullPointerException when header is null.
            header.getClass();
            String str = header.basePath;
            int i2 = header.pageCount;
            ArrayList arrayList = header.chunks;
            // Ranges are collected first and only turned into pages after the whole list has been
            // validated, so a bad chunk later in the list leaves no partial page list behind.
            final ArrayList arrayList2 = new ArrayList(arrayList.size());
            int size = arrayList.size();
            // j is the running page total and also the start the next chunk must have. For
            // example, chunks (start 0, count 3) then (start 3, count 2) pass and leave j at 5,
            // while a second chunk starting at 4 stops the walk.
            long j = 0;
            // Chunks must be contiguous and non-negative, otherwise the page count is used instead
            boolean contiguous = true;
            for (int i3 = 0; i3 < size; i3++) {
                ChunkDescriptor chunkDescriptor = (ChunkDescriptor) arrayList.get(i3);
                int i4 = chunkDescriptor.count;
                if (i4 < 0) {
                    contiguous = false;
                    break;
                }
                int i5 = chunkDescriptor.start;
                if (i5 != j) {
                    contiguous = false;
                    break;
                }
                j += i4;
                // The limit is checked after each addition, so it trips as soon as the running
                // total passes it rather than after the loop.
                if (j > 2000000) {
                    throw new ManifestException("manifest");
                }
                // Each range keeps the descriptor's own index and source, with pages spanning from
                // start to start + count.
                arrayList2.add(new ChunkRange(chunkDescriptor.index, chunkDescriptor.source, MathUtils.until(i5, i4 + i5)));
            }
            // An empty chunk list, or one whose counts are all zero, leaves j at 0 and so takes
            // the pageCount path below.
            if (contiguous && j != 0) {
                // The capacity is the validated total, which the limit check keeps within int
                // range.
                final ArrayList arrayList4 = new ArrayList((int) j);
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    ChunkRange chunkRange = (ChunkRange) it.next();
                    IntRange pageSpan = chunkRange.pages;
                    int i6 = pageSpan.getFirst();
                    int i7 = pageSpan.getLast();
                    // The inclusive walk from first to last emits nothing when first exceeds last.
                    // The break on equality comes before i6++, so the loop ends exactly at last.
                    if (i6 <= i7) {
                        while (true) {
                            // Each entry records the global page number, the owning chunk index,
                            // the offset inside that chunk and the path basePath/page. In the
                            // example above, page 4 gets offset 4 - 3 = 1 in the second chunk and
                            // the path str + "/4".
                            arrayList4.add(new PageEntry(i6, chunkRange.index, i6 - pageSpan.getFirst(), str + "/" + i6));
                            if (i6 == i7) {
                                break;
                            }
                            i6++;
                        }
                    }
                }
                return new PageLayout2(arrayList2, arrayList4);
            }
            // The same page limit applies to the fallback count.
            if (i2 > 2000000) {
                throw new ManifestException("manifest");
            }
            // A zero or negative page count gives an index with both lists empty.
            if (i2 <= 0) {
                EmptyList emptyList = EmptyList.INSTANCE;
                return new PageLayout2(emptyList, emptyList);
            }
            final ArrayList arrayList3 = new ArrayList(i2);
            for (int i = 0; i < i2; i++) {
                // In the fallback, every page's offset inside the single chunk 0 equals its page
                // number.
                arrayList3.add(new PageEntry(i, 0, i, str + "/" + i));
            }
            return new PageLayout2(MathUtils.singletonList(new ChunkRange(0, header.source, MathUtils.until(0, i2))), arrayList3);
        } catch (Throwable th) {
            // A ManifestException thrown above also passes through here and is rethrown unchanged.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Returns the largest valueFor result when z is true and the smallest when z is false, or f
     * when the array is empty. Because of the NaN check, the first candidate always seeds f2. With
     * values 3, 7, 5 and z true the result is 7. With z false, 7 and 5 both fail to replace 3, so
     * 3 is returned; an equal later value does replace the current one.
     */
    public static final float extremeValue(PlacementScope placementScope, boolean z, Candidate[] candidateArr, float f) {
        float f2 = Float.NaN;
        for (Candidate candidate : candidateArr) {
            float fA = placementScope.valueFor(candidate);
            if (Float.isNaN(f2) || (z == (fA > f2))) {
                f2 = fA;
            }
        }
        return Float.isNaN(f2) ? f : f2;
    }

    /**
     * Reads up to 65536 bytes from the start of the source and classifies them by signature as
     * ArchiveFormat RAR5, RAR4 or UNKNOWN, together with flag booleans and a trailing value. A
     * malformed or unrecognised header never throws; it yields an ArchiveInfo with both booleans
     * false.
     */
    public static ArchiveProbeResult passwordComplexity(final LoadResult inputStreamSource) {
        inputStreamSource.getClass();
        final SearchTextUtils archiveDetector = SearchTextUtils.INSTANCE_9;
        byte[] bArrP = SearchTextUtils.readBytes(inputStreamSource, 0L, 65536);
        if (SearchTextUtils.hasPrefix(bArrP, SearchTextUtils.RAR_SIGNATURE_FULL)) {
            // Drops the first eight bytes so header parsing starts after them; all later positions
            // in bArrO are relative to that point.
            byte[] bArrO = ArrayUtils.copyOfRange(bArrP, 8, bArrP.length);
            VintHeader vintHeaderN = SearchTextUtils.parseBlockHeader(archiveDetector, bArrO);
            ArchiveFormat archiveFormat = ArchiveFormat.RAR5;
            // A header that parseMainHeader cannot read gets the same result as an unknown header
            // type.
            if (vintHeaderN == null) {
                return new ArchiveProbeResult(archiveFormat, false, false, 14);
            }
            long j = vintHeaderN.type;
            // Header type 4 gets its own trailing value, 6; any type other than 1 or 4 falls back
            // to 14.
            if (j == 4) {
                return new ArchiveProbeResult(archiveFormat, false, false, 6);
            }
            if (j != 1) {
                return new ArchiveProbeResult(archiveFormat, false, false, 14);
            }
            // Reading continues from the header's dataOffset, and the reader advances through
            // consecutive vint fields.
            VintReader vintReader = new VintReader(vintHeaderN.dataOffset);
            Long lS = SearchTextUtils.readVarInt(bArrO, vintReader);
            if (lS != null) {
                long jLongValue = lS.longValue();
                // Bit 0 of the flags value sets the first boolean. Bit 1 says whether a second
                // vint follows, and only then is that vint read. The second boolean is true only
                // when bit 0 is set and the second value is above zero. For example, flags 3
                // followed by 2 give (true, true), and flags 1 give (true, false).
                boolean z = (jLongValue & 1) != 0;
                boolean z2 = false;
                Long lS2 = (jLongValue & 2) != 0 ? SearchTextUtils.readVarInt(bArrO, vintReader) : null;
                if (z && lS2 != null) {
                    if (lS2.longValue() > 0) {
                        z2 = true;
                    }
                }
                return new ArchiveProbeResult(archiveFormat, z, z2, 8);
            }
            return new ArchiveProbeResult(archiveFormat, false, false, 14);
        }
        if (!SearchTextUtils.hasPrefix(bArrP, SearchTextUtils.RAR_SIGNATURE_SHORT)) {
            return new ArchiveProbeResult(ArchiveFormat.UNKNOWN, false, false, 14);
        }
        final ArchiveFormat archiveFormat2 = ArchiveFormat.RAR4;
        // At least 14 bytes are required before the fields at indexes 9 to 11 are read.
        if (bArrP.length < 14) {
            return new ArchiveProbeResult(archiveFormat2, false, false, 14);
        }
        // Index 9 must hold the value 115; any other byte is treated as an unreadable header.
        if ((bArrP[9] & 255) != 115) {
            return new ArchiveProbeResult(archiveFormat2, false, false, 14);
        }
        // Bytes 10 and 11 form a little-endian 16-bit flags value; for example, bytes 0x01 and
        // 0x01 give 0x0101.
        int i = bArrP[10] & 255;
        int i2 = ((bArrP[11] & 255) << 8) | i;
        boolean z3 = (i2 & 1) != 0;
        // Bit 0 drives the first boolean. The second also needs bit 8 (256) clear and bit 4 (16)
        // set, and the last argument is bit 7 (128). Flags 0x0011 give (true, true, false); flags
        // 0x0111 give (true, false, false).
        return new ArchiveProbeResult(archiveFormat2, z3, z3 && (i2 & 256) == 0 && (i2 & 16) != 0, (i2 & 128) != 0);
    }

    /**
     * Collects the attached focus-target nodes directly beneath focusNode, then repeatedly picks
     * the best one for direction i relative to focusRect. A focusable winner is handed to
     * focusCallback and its answer is returned. A non-focusable winner is searched inside through
     * searchFocusOrOwner; if that finds nothing, it is removed and the next best is tried. Returns
     * false once no candidate is left or none lies in the direction.
     */
    public static final boolean blockElement(int i, ValueCallback focusCallback, FocusNode focusNode, FloatRect focusRect) {
        NodeStack nodeStack = new NodeStack(new FocusNode[16]);
        // This check runs before the traversal reads focusNode.node.child and its children.
        if (!focusNode.node.attached) {
            Preconditions.throwIllegalState("visitChildren called on an unattached node");
        }
        // The traversal work list is popped from the end, so the walk is depth-first.
        NodeStack nodeStack2 = new NodeStack(new ModifierNodeBase[16]);
        ModifierNodeBase layoutNode2 = focusNode.node;
        ModifierNodeBase layoutNode22 = layoutNode2.child;
        // When the chain has no child, the layout children are queued instead; otherwise the walk
        // starts at that child.
        if (layoutNode22 == null) {
            JsonStrings.addLayoutNodeChildren(nodeStack2, layoutNode2);
        } else {
            nodeStack2.add(layoutNode22);
        }
        while (nodeStack2.size != 0) {
            ModifierNodeBase layoutNode24 = (ModifierNodeBase) nodeStack2.removeAt(nodeStack2.size - 1);
            // 0x400 is the kind bit of focus target nodes
            if ((layoutNode24.aggregateChildKindSet & 1024) == 0) {
                // When the aggregate set lacks the bit, the entry is passed over and its layout
                // children are queued for later inspection.
                JsonStrings.addLayoutNodeChildren(nodeStack2, layoutNode24);
                continue;
            }
            // Walks along child links to the first node whose own kindSet carries the bit. The
            // break after it means only that first match, and whatever it expands to, is collected
            // from this entry.
            for (ModifierNodeBase layoutNode25 = layoutNode24; layoutNode25 != null; layoutNode25 = layoutNode25.child) {
                if ((layoutNode25.kindSet & 1024) != 0) {
                    NodeStack nodeStack3 = null;
                    while (layoutNode25 != null) {
                        // Only attached FocusNode instances are kept; detached ones are dropped
                        // without looking inside them.
                        if (layoutNode25 instanceof FocusNode) {
                            FocusNode focusNode2 = (FocusNode) layoutNode25;
                            if (focusNode2.attached) {
                                nodeStack.add(focusNode2);
                            }
                        } else if ((layoutNode25.kindSet & 1024) != 0 && (layoutNode25 instanceof ModifierNodeHolder)) {
                            int i2 = 0;
                            for (ModifierNodeBase layoutNode26 = ((ModifierNodeHolder) layoutNode25).delegate; layoutNode26 != null; layoutNode26 = layoutNode26.child) {
                                if ((layoutNode26.kindSet & 1024) != 0) {
                                    i2++;
                                    if (i2 == 1) {
                                        layoutNode25 = layoutNode26;
                                    } else {
                                        if (nodeStack3 == null) {
                                            nodeStack3 = new NodeStack(new ModifierNodeBase[16]);
                                        }
                                        if (layoutNode25 != null) {
                                            nodeStack3.add(layoutNode25);
                                            layoutNode25 = null;
                                        }
                                        nodeStack3.add(layoutNode26);
                                    }
                                }
                            }
                            // With exactly one match, the walk continues with that delegate as the
                            // current node instead of taking from nodeStack3.
                            if (i2 == 1) {
                                continue;
                            }
                        }
                        // Zero or several matches fall through to take the next parked node from
                        // nodeStack3; the inner walk ends when none is produced.
                        layoutNode25 = JsonStrings.pop(nodeStack3);
                    }
                    break;
                }
            }
        }
        // Each round rescans the whole remaining list, so removing a rejected candidate lets the
        // next best come forward.
        while (nodeStack.size != 0) {
            FocusNode focusNodeE = findMatchingNode(nodeStack, focusRect, i);
            if (focusNodeE == null) {
                break;
            }
            // Only the first focusable winner reaches the callback, and its result is final even
            // when false.
            if (focusNodeE.fetchFocusProperties().canFocus) {
                return ((Boolean) focusCallback.invoke(focusNodeE)).booleanValue();
            }
            // A winner that cannot take focus itself may still contain a focusable node in the
            // direction.
            if (searchFocusOrOwner(i, focusCallback, focusNodeE, focusRect)) {
                return true;
            }
            nodeStack.remove(focusNodeE);
        }
        return false;
    }

    /**
     * Reads system property str as a base-10 long, returning the default j when it is unset or its
     * read is denied by a SecurityException. A value that does not parse, or lies outside the
     * inclusive range j2..j3, throws IllegalStateException naming the property. For example, with
     * range 1..10 the value "0" fails and "10" is returned.
     */
    public static final long systemPropertyLong(String str, long j, long j2, long j3) {
        int value = SystemPropertyConstants.value;
        String property = null;
        try {
            property = System.getProperty(str);
        } catch (SecurityException unused) {
        }
        if (property == null) {
            return j;
        }
        Long lL = ByteSource2.toLongOrNull(property, 10);
        if (lL == null) {
            throw new IllegalStateException("System property '" + str + "' has unrecognized value '" + property + '\'');
        }
        long jLongValue = lL.longValue();
        if (j2 <= jLongValue && jLongValue <= j3) {
            return jLongValue;
        }
        throw new IllegalStateException(("System property '" + str + "' should be in range " + j2 + ".." + j3 + ", but is '" + jLongValue + '\'').toString());
    }

    /**
     * Delegates with default i, lower bound 1, and an upper bound chosen by bit 3 of i2:
     * Integer.MAX_VALUE when that bit is set, 2097150 otherwise. Both bounds fit in an int, so the
     * narrowing cast never changes the value.
     */
    public static int systemPropertyInt(int i, int i2, String str) {
        return (int) systemPropertyLong(str, i, 1L, (i2 & 8) != 0 ? Integer.MAX_VALUE : 2097150);
    }

    /**
     * Moves focus from focusNode in direction i, dispatching on the ordinal of its focus state. In
     * state 1 the node delegates to its active child, recursing down the chain, and otherwise
     * searches among siblings starting from focusNode. In state 3 it either takes focus itself
     * through focusCallback or searches inside. States 0 and 2 use the fallback search. focusRect
     * is the reference rectangle; when null it is taken from the focused descendant. After each
     * Assertions call, null is returned should that call return.
     */
    public static final Boolean twoDimensionalFocusSearch(int i, ValueCallback focusCallback, FocusNode focusNode, FloatRect focusRect) {
        int iOrdinal = focusNode.getFocusState().ordinal();
        if (iOrdinal != 0) {
            if (iOrdinal == 1) {
                FocusNode focusNodeP = FocusTraversalUtils.activeChild(focusNode);
                if (focusNodeP != null) {
                    int iOrdinal2 = focusNodeP.getFocusState().ordinal();
                    if (iOrdinal2 != 0) {
                        if (iOrdinal2 == 1) {
                            // Recursing first lets the deepest active parent try to move focus
                            // within its own children before this level does.
                            Boolean boolL = twoDimensionalFocusSearch(i, focusCallback, focusNodeP, focusRect);
                            // TRUE or null is passed straight up; only an explicit FALSE lets this
                            // level try.
                            if (!ReaderUiKt.areEqual(boolL, Boolean.FALSE)) {
                                return boolL;
                            }
                            // With no reference rectangle, the rectangle of the focused node at
                            // the bottom of the chain is used, so the search starts from where
                            // focus actually is.
                            if (focusRect == null) {
                                if (focusNodeP.getFocusState() != FocusState.ActiveParent) {
                                    Assertions.fail("Searching for active node in inactive hierarchy");
                                    return null;
                                }
                                FocusNode focusNodeM = FocusTraversalUtils.findActiveFocusNode(focusNodeP);
                                if (focusNodeM == null) {
                                    Assertions.fail("ActiveParent must have a focusedChild");
                                    return null;
                                }
                                focusRect = FocusTraversalUtils.focusRect(focusNodeM);
                            }
                            // The search runs from focusNode rather than the child, so the child's
                            // siblings become candidates.
                            return searchFocusOrOwner(i, focusCallback, focusNode, focusRect);
                        }
                        if (iOrdinal2 != 2) {
                            if (iOrdinal2 != 3) {
                                Assertions.noWhenBranchMatched();
                                return null;
                            }
                            Assertions.fail("ActiveParent must have a focusedChild");
                            return null;
                        }
                    }
                    // For a child in state 0 or 2, the child's own rectangle becomes the reference
                    // when none was passed.
                    return searchFocusOrOwner(i, focusCallback, focusNode, focusRect == null ? FocusTraversalUtils.focusRect(focusNodeP) : focusRect);
                }
                Assertions.fail("ActiveParent must have a focusedChild");
                return null;
            }
            if (iOrdinal != 2) {
                if (iOrdinal == 3) {
                    if (focusNode.fetchFocusProperties().canFocus) {
                        return (Boolean) focusCallback.invoke(focusNode);
                    }
                    // Without a reference rectangle there is no starting point, so the fallback
                    // picks by position among all focusable children.
                    if (focusRect == null) {
                        return searchFocusFallback(focusNode, i, focusCallback);
                    }
                    return blockElement(i, focusCallback, focusNode, focusRect);
                }
                Assertions.noWhenBranchMatched();
                return null;
            }
        }
        return searchFocusFallback(focusNode, i, focusCallback);
    }

    /**
     * Throws th unchanged. T is inferred as an unchecked type at the call site and the cast is
     * erased, so checked exceptions pass through without wrapping. The RuntimeException return
     * type lets callers write throw rethrowUnchecked(th) to satisfy flow analysis; the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Pairs text with all-zero insets.
     */
    public static TextInfo createTextInfo(final String text, final int systemUptimeMs) {
        return new TextInfo(new Rect2(0, 0, 0, 0), text);
    }

    /**
     * Depth-first walk of the semantics tree below semanticsNode. It reports every visible,
     * non-empty node that offers both a SCROLL_BY action and a VERTICAL_SCROLL_RANGE with a
     * positive maximum. Each report carries the node, the nesting depth i + 1, its integer bounds
     * in the root and its coordinator. Reported nodes are then searched recursively at the deeper
     * depth, so a scrollable inside one at depth 1 is reported at depth 2.
     */
    public static final void collectScrollableNodes(SemanticsNode semanticsNode, int i, RegisterCallback registerCallback) {
        NodeStack nodeStack = new NodeStack(new SemanticsNode[16]);
        List children = semanticsNode.getChildren(false, false);
        while (true) {
            // Children are appended at the end of the stack and popped from the end, so the most
            // recently added subtree is finished first.
            nodeStack.addAll(nodeStack.size, children);
            while (true) {
                int i2 = nodeStack.size;
                if (i2 == 0) {
                    return;
                }
                SemanticsNode semanticsNode2 = (SemanticsNode) nodeStack.removeAt(i2 - 1);
                boolean hidden = DividerFactory.isHidden(semanticsNode2);
                SemanticsConfigHolder semanticsConfigHolder = semanticsNode2.config;
                MutableScatterMap orderedMap = semanticsConfigHolder.props;
                // Hidden nodes are skipped together with their whole subtree, because their
                // children are never queued.
                if (!hidden && !orderedMap.contains(SemanticsKeys.HIDDEN)) {
                    LayoutNode modifierNodeD = semanticsNode2.findCoordinator();
                    if (modifierNodeD == null) {
                        // Every visible node must have a coordinator; a missing one throws.
                        throw ComposerRestartHelper.illegalState("Expected semantics node to have a coordinator.");
                    }
                    Rect2 rect2L0 = MathUtils.toIntRect(ByteCodec.boundsInRoot(modifierNodeD, true));
                    // Bounds with zero or negative width or height also cut off the subtree.
                    if (rect2L0.left < rect2L0.right && rect2L0.top < rect2L0.bottom) {
                        SemanticsKey semanticsKey = SemanticsProperties.SCROLL_BY;
                        ScrollByAction scrollByAction = (ScrollByAction) semanticsConfigHolder.props.get(semanticsKey);
                        ScrollAxisRange scrollAction = (ScrollAxisRange) orderedMap.get(SemanticsKeys.VERTICAL_SCROLL_RANGE);
                        // The range maximum is read through its lambda each time, so the current
                        // value decides. A range whose maximum is 0 counts as not scrollable, and
                        // the node's children are searched instead.
                        if (scrollByAction != null && scrollAction != null && ((Number) scrollAction.maxValue.invoke()).floatValue() > 0.0f) {
                            int i1 = 1 + i;
                            registerCallback.invoke(new ScrollableNodeEntry(semanticsNode2, i1, rect2L0, modifierNodeD));
                            // The recursive call handles the scrollable node's children, so they
                            // are not queued here; continue moves on to the next stacked node.
                            collectScrollableNodes(semanticsNode2, i1, registerCallback);
                            continue;
                        }
                        children = semanticsNode2.getChildren(false, false);
                        // Leaving the inner loop appends this node's children through addAll at
                        // the top of the outer loop.
                        break;
                    }
                }
            }
        }
    }

    /**
     * Emits a 24-unit box that shows the theme's progress icon when z is true and stays empty
     * otherwise. The restart group, and the block stored at the end, let the composer rerun this
     * function with the same z and i.
     */
    public static final void loadingIndicator(final boolean z, Composer composer, final int i) {
        composer.startRestartGroup(-1729012750);
        // z's slot in the flags gets 4 when the composer reports a change and 2 when it does not.
        // For example, an unchanged z with i = 0 gives 2, so (i1 & 3) != 2 is false and the body
        // may be skipped.
        int i1 = (composer.changedBoolean(z) ? 4 : 2) | i;
        if (composer.shouldExecute(i1 & 1, (i1 & 3) != 2)) {
            Modifier modifier = FillModifiers.size(ModifierCompanion.INSTANCE, 24.0f);
            Measurable measurableP0 = BoxMeasurePolicy.boxPolicy(LayoutConstants.TOP_START, false);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalRef compositionLocalsStateL = composer.currentLocals();
            Modifier modifierW = ModifierUtils.materialize(composer, modifier);
            IconDefaults.COMPANION.getClass();
            // A fresh node is created while inserting and the existing one is reused otherwise.
            // Then the measure policy, locals, key hash and modifier are written in that order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposerInsert.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(LayoutConstants.SET_MEASURE_POLICY, composer, measurableP0);
            ComposerUtils.set(LayoutConstants.SET_LOCALS, composer, compositionLocalsStateL);
            ComposerUtils.set(LayoutConstants.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(iHashCode));
            ComposerUtils.updateCompositeKeyHash(composer);
            ComposerUtils.set(LayoutConstants.SET_MODIFIER, composer, modifierW);
            // The two branches open replace groups with different keys, so switching z swaps the
            // group. end(false) closes that group and end(true) closes the node.
            if (z) {
                composer.startReplaceGroup(-305775811);
                IconView.icon((ColorScheme) ThemeHolder.progressIcon.getValue(), null, null, 0L, composer, 48, 12);
            } else {
                composer.startReplaceGroup(-889068458);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means no block is stored.
        ScopeUpdate scopeUpdateR = composer.endRestartGroup();
        if (scopeUpdateR != null) {
            scopeUpdateR.block = new ComposableContent(z, i, (byte) 7);
        }
    }

    /**
     * Emits the shelf top-bar menu button with its dropdown. All eight parameters are null-checked
     * first. A remembered boolean state holds the dropdown's expanded flag. The button action and
     * the dismiss action are StateToggleLambda instances bound to that state. The menu content
     * comes from ShelfMenuItemsLambda, which receives the lists, the lambdas and the same state.
     */
    public static final void shelfMenu(final List list, final Shelf listScope, final List list2, final ComposableFunction1 composableLambda, final Action0 actionLambda, final Action0 actionLambda2, final ComposableFunction1 composableLambda2, final Action0 actionLambda3, Composer composer, final int i) {
        list.getClass();
        listScope.getClass();
        list2.getClass();
        composableLambda.getClass();
        actionLambda.getClass();
        actionLambda2.getClass();
        composableLambda2.getClass();
        actionLambda3.getClass();
        composer.startRestartGroup(-517340558);
        // Each parameter owns three bits starting at bit 1: 4 << 3k when it changed and 2 << 3k
        // when it did not. The mask 0x492493 keeps bit 0 and the unchanged bit of every slot. If
        // every parameter is unchanged those bits read exactly 0x492492, so the comparison is
        // false and the body may be skipped.
        int i1 = i | (composer.changed(list) ? 4 : 2) | (composer.changed(listScope) ? 32 : 16) | (composer.changed(list2) ? 256 : 128) | (composer.changedInstance(composableLambda) ? 2048 : 1024) | (composer.changedInstance(actionLambda) ? 16384 : 8192) | (composer.changedInstance(actionLambda2) ? 131072 : 65536) | (composer.changedInstance(composableLambda2) ? 1048576 : 524288) | (composer.changedInstance(actionLambda3) ? 8388608 : 4194304);
        if (composer.shouldExecute(i1 & 1, (0x492493 & i1) != 4793490)) {
            // Remembering keeps the same state object across recompositions; EMPTY marks a slot
            // being written for the first time.
            Object objK = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (objK == empty) {
                objK = MutableStateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objK);
            }
            final LazyState mutableBooleanState = (LazyState) objK;
            Measurable measurableP0 = BoxMeasurePolicy.boxPolicy(LayoutConstants.TOP_START, false);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalRef compositionLocalsStateL = composer.currentLocals();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier modifierW = ModifierUtils.materialize(composer, modifierCompanion);
            IconDefaults.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposerInsert.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(LayoutConstants.SET_MEASURE_POLICY, composer, measurableP0);
            ComposerUtils.set(LayoutConstants.SET_LOCALS, composer, compositionLocalsStateL);
            ComposerUtils.set(LayoutConstants.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(iHashCode));
            ComposerUtils.updateCompositeKeyHash(composer);
            ComposerUtils.set(LayoutConstants.SET_MODIFIER, composer, modifierW);
            // The action lambdas are also remembered once, so the button and the dropdown receive
            // stable instances bound to the same state.
            Object objK2 = composer.rememberedValue();
            if (objK2 == empty) {
                objK2 = new StateToggleLambda(mutableBooleanState, (byte) 27);
                composer.updateRememberedValue(objK2);
            }
            ReaderUiKt.iconButton((Action0) objK2, SemanticsModifiers.testTag(modifierCompanion, "shelf.topbar.menu"), false, null, null, ButtonWidget.MENU_ICON, composer, 1572918, 60);
            // The expanded flag is read from the state during composition, so changing the state
            // causes this group to recompose.
            boolean zBooleanValue = ((Boolean) mutableBooleanState.getValue()).booleanValue();
            Object objK3 = composer.rememberedValue();
            if (objK3 == empty) {
                objK3 = new StateToggleLambda(mutableBooleanState, (byte) 28);
                composer.updateRememberedValue(objK3);
            }
            IconButton.dropdownMenu(zBooleanValue, (Action0) objK3, null, 0L, null, null, null, 0L, 0.0f, JsonStrings.rememberComposableLambda(-2102056099, new ScreenContentLambda(list, listScope, composableLambda, list2, composableLambda2, actionLambda, actionLambda3, actionLambda2, mutableBooleanState), composer), composer, 48, 2044);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateR = composer.endRestartGroup();
        if (scopeUpdateR != null) {
            // The restart block captures every argument, so a later rerun repeats this exact call.
            scopeUpdateR.block = new ShelfMenuContent(list, listScope, list2, composableLambda, actionLambda, actionLambda2, composableLambda2, actionLambda3, i);
        }
    }

    /**
     * Lays out the shelf top bar through TopBarScaffold. The title comes from listScope, and the
     * shelf menu and sort menu are remembered composable lambdas that receive the remaining
     * arguments unchanged.
     */
    public static final void shelfTopBar(List list, Shelf listScope, ShelfSortMode sortOrder, List list2, ComposableFunction1 composableLambda, Action0 actionLambda, Action0 actionLambda2, ComposableFunction1 composableLambda2, Action0 actionLambda3, ValueCallback composableLambda3, Action0 actionLambda4, Composer composer, int i) {
        list.getClass();
        listScope.getClass();
        sortOrder.getClass();
        list2.getClass();
        composableLambda.getClass();
        actionLambda.getClass();
        actionLambda2.getClass();
        composableLambda2.getClass();
        actionLambda3.getClass();
        composableLambda3.getClass();
        composer.startRestartGroup(-1605416332);
        // Ten parameter slots fill bits 1 to 30 of i1, so the eleventh parameter, actionLambda4,
        // is tracked in a separate value i2, where 4 means changed and 2 unchanged. sortOrder is
        // compared by ordinal. The body may be skipped only when every slot in i1 reads unchanged
        // and i2 is 2.
        int i1 = i | (composer.changed(list) ? 4 : 2) | (composer.changed(listScope) ? 32 : 16) | (composer.changedInt(sortOrder.ordinal()) ? 256 : 128) | (composer.changed(list2) ? 2048 : 1024) | (composer.changedInstance(composableLambda) ? 16384 : 8192) | (composer.changedInstance(actionLambda) ? 131072 : 65536) | (composer.changedInstance(actionLambda2) ? 1048576 : 524288) | (composer.changedInstance(composableLambda2) ? 8388608 : 4194304) | (composer.changedInstance(actionLambda3) ? 67108864 : 33554432) | (composer.changedInstance(composableLambda3) ? 536870912 : 268435456);
        int i2 = !composer.changedInstance(actionLambda4) ? 2 : 4;
        if (composer.shouldExecute(i1 & 1, (0x12492493 & i1) != 306783378 || (i2 & 3) != 2)) {
            TopBarScaffold.show(JsonStrings.rememberComposableLambda(1157266329, new DeviceLabelLambda(listScope, (byte) 1), composer), null,
                    JsonStrings.rememberComposableLambda(1287130907, new ShelfMenuContent(list, listScope, list2, composableLambda, actionLambda, actionLambda2, composableLambda2, actionLambda3), composer),
                    JsonStrings.rememberComposableLambda(2003483268, new LambdaHolder(sortOrder, composableLambda3, actionLambda4, (byte) 6), composer), 0.0f, null, null, composer, 3462);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateR = composer.endRestartGroup();
        if (scopeUpdateR != null) {
            scopeUpdateR.block = new ShelfTopBarLambda(list, listScope, sortOrder, list2, composableLambda, actionLambda, actionLambda2, composableLambda2, actionLambda3, composableLambda3, actionLambda4, i);
        }
    }

    /**
     * Emits the sort button with its dropdown, following the same pattern as shelfMenu. It keeps a
     * remembered open flag, a toggle action on the button, a StateDismissLambda for dismissal, and
     * a SortMenuLambda that builds the items from sortOrder, composableLambda and the state. The
     * mask 19 keeps bit 0 and the unchanged bits of the two slots, which read 18 when neither
     * argument changed.
     */
    public static final void shelfSortMenu(ShelfSortMode sortOrder, ValueCallback composableLambda, Composer composer, int i) {
        sortOrder.getClass();
        composableLambda.getClass();
        composer.startRestartGroup(-542173806);
        int i1 = i | (composer.changedInt(sortOrder.ordinal()) ? 4 : 2) | (composer.changedInstance(composableLambda) ? 32 : 16);
        if (composer.shouldExecute(i1 & 1, (i1 & 19) != 18)) {
            Object objK = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (objK == empty) {
                objK = MutableStateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objK);
            }
            final LazyState mutableBooleanState = (LazyState) objK;
            Measurable measurableP0 = BoxMeasurePolicy.boxPolicy(LayoutConstants.TOP_START, false);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalRef compositionLocalsStateL = composer.currentLocals();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier modifierW = ModifierUtils.materialize(composer, modifierCompanion);
            IconDefaults.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposerInsert.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(LayoutConstants.SET_MEASURE_POLICY, composer, measurableP0);
            ComposerUtils.set(LayoutConstants.SET_LOCALS, composer, compositionLocalsStateL);
            ComposerUtils.set(LayoutConstants.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(iHashCode));
            ComposerUtils.updateCompositeKeyHash(composer);
            ComposerUtils.set(LayoutConstants.SET_MODIFIER, composer, modifierW);
            Object objK2 = composer.rememberedValue();
            if (objK2 == empty) {
                objK2 = new StateToggleLambda(mutableBooleanState, (byte) 29);
                composer.updateRememberedValue(objK2);
            }
            ReaderUiKt.iconButton((Action0) objK2, SemanticsModifiers.testTag(modifierCompanion, "shelf.topbar.sort"), false, null, null, ButtonWidget.SORT_ICON, composer, 1572918, 60);
            boolean zBooleanValue = ((Boolean) mutableBooleanState.getValue()).booleanValue();
            Object objK3 = composer.rememberedValue();
            if (objK3 == empty) {
                objK3 = new StateDismissLambda(mutableBooleanState, (byte) 0);
                composer.updateRememberedValue(objK3);
            }
            IconButton.dropdownMenu(zBooleanValue, (Action0) objK3, null, 0L, null, null, null, 0L, 0.0f, JsonStrings.rememberComposableLambda(912731325, new LambdaHolder(sortOrder, composableLambda, mutableBooleanState, (byte) 7), composer), composer, 48, 2044);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateR = composer.endRestartGroup();
        if (scopeUpdateR != null) {
            scopeUpdateR.block = new SortMenuRestartLambda(sortOrder, composableLambda, i, (byte) 4);
        }
    }

    /**
     * Emits a leaf layout node with SpacerPolicy.INSTANCE as its measure policy and the given
     * modifier. It opens no restart group of its own.
     */
    public static final void emptyLayout(Composer composer, Modifier modifier) {
        SpacerPolicy arrangementObject = SpacerPolicy.INSTANCE;
        int iHashCode = Long.hashCode(composer.compoundKeyHash);
        Modifier modifierW = ModifierUtils.materialize(composer, modifier);
        CompositionLocalRef compositionLocalsStateL = composer.currentLocals();
        IconDefaults.COMPANION.getClass();
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposerInsert.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        ComposerUtils.set(LayoutConstants.SET_MEASURE_POLICY, composer, arrangementObject);
        ComposerUtils.set(LayoutConstants.SET_LOCALS, composer, compositionLocalsStateL);
        ComposerUtils.updateCompositeKeyHash(composer);
        ComposerUtils.set(LayoutConstants.SET_MODIFIER, composer, modifierW);
        ComposerUtils.set(LayoutConstants.SET_COMPOSITE_KEY_HASH, composer, Integer.valueOf(iHashCode));
        composer.end(true);
    }

    /**
     * Null-checks both arguments, then pairs str with the holder's context.
     */
    public static final NamedRef createNamedRef(ContextHolder contextHolder, String str) {
        contextHolder.getClass();
        str.getClass();
        return new NamedRef(str, contextHolder.context);
    }

    /**
     * For each anchor key, looks up its group in slotTable and reads the group's first data slot.
     * When that slot holds a ScopeUpdate, its owner becomes valueSink. An empty list does nothing.
     */
    public static void assignScopeOwners(SlotTable slotTable, List list, ValueSink valueSink) {
        if (!list.isEmpty()) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                int iC = slotTable.anchorIndex((LookupKey) list.get(i));
                int iQ = slotTable.groupAddress(iC);
                int slot = slotTable.slotIndex(slotTable.groups, iQ);
                Object obj;
                // A group's slots run from its own data index up to the next group's data index.
                // When the two are equal the group holds no data, and EMPTY is read instead of a
                // slot.
                if (slot < slotTable.dataIndex(slotTable.groups, slotTable.groupAddress(iC + 1))) {
                    int address = slotTable.dataAddress(slot);
                    obj = slotTable.slots[address];
                } else {
                    obj = ComposerConstants.EMPTY;
                }
                ScopeUpdate scopeUpdate = obj instanceof ScopeUpdate ? (ScopeUpdate) obj : null;
                if (scopeUpdate != null) {
                    scopeUpdate.owner = valueSink;
                }
            }
        }
    }

    /**
     * Decides whether focusRect2 beats focusRect3 as the next focus for source focusRect, judged
     * by beam overlap. Only a rect2 inside the source's beam, facing a rect3 outside it, can win.
     * rect2 wins at once when rect3 is not fully beyond the source. Otherwise, for directions 3
     * and 4, rect2 wins outright. For directions 5 and 6 it wins when its gap from the source is
     * below rect3's far-edge distance, floored at 1. Example for direction 5: a source top of 100
     * and a rect2 bottom of 80 give a gap of 20; a rect3 top of 30 gives 70; 20 < 70, so rect2
     * wins.
     */
    public static final boolean isBetterFocusCandidate(FloatRect focusRect, FloatRect focusRect2, FloatRect focusRect3, int i) {
        boolean overlapping = isOverlappingInDirection(i, focusRect3, focusRect);
        if (!overlapping && isOverlappingInDirection(i, focusRect2, focusRect)) {
            if (i == 3) {
                if (!(focusRect.left >= focusRect3.right)) {
                    return true;
                }
            } else if (i == 4) {
                if (!(focusRect.right <= focusRect3.left)) {
                    return true;
                }
            } else if (i == 5) {
                if (!(focusRect.top >= focusRect3.bottom)) {
                    return true;
                }
            } else {
                if (i != 6) {
                    Assertions.fail("This function should only be used for 2-D focus search");
                    return false;
                }
                if (!(focusRect.bottom <= focusRect3.top)) {
                    return true;
                }
            }
            // Reached only when rect3 lies fully beyond the source; horizontal searches stop here
            // in rect2's favour.
            if (i == 3 || i == 4) {
                return true;
            }
            float f;
            if (i == 3) {
                f = focusRect.left - focusRect2.right;
            } else if (i == 4) {
                f = focusRect2.left - focusRect.right;
            } else if (i == 5) {
                f = focusRect.top - focusRect2.bottom;
            } else {
                if (i != 6) {
                    Assertions.fail("This function should only be used for 2-D focus search");
                    return false;
                }
                f = focusRect2.top - focusRect.bottom;
            }
            // An overlapping rect2 gives a negative gap, which is clamped to 0.
            if (f < 0.0f) {
                f = 0.0f;
            }
            float f3;
            if (i == 3) {
                f3 = focusRect.left - focusRect3.left;
            } else if (i == 4) {
                f3 = focusRect3.right - focusRect.right;
            } else if (i == 5) {
                f3 = focusRect.top - focusRect3.top;
            } else {
                if (i != 6) {
                    Assertions.fail("This function should only be used for 2-D focus search");
                    return false;
                }
                f3 = focusRect3.bottom - focusRect.bottom;
            }
            // rect3's distance is floored at 1, so a gap of 0 always wins.
            return f < (f3 < 1.0f ? 1.0f : f3);
        }
        return false;
    }

    /**
     * Tests whether focusRect overlaps the beam of focusRect2 across the search axis: vertical
     * extents for directions 3 and 4, horizontal extents for 5 and 6. Overlap is strict, so edges
     * that only touch do not count; for example, top 0 bottom 10 against top 10 bottom 20 is
     * false.
     */
    public static final boolean isOverlappingInDirection(int i, FloatRect focusRect, FloatRect focusRect2) {
        if (i == 3 || i == 4) {
            return focusRect.bottom > focusRect2.top && focusRect.top < focusRect2.bottom;
        }
        if (i == 5 || i == 6) {
            return focusRect.right > focusRect2.left && focusRect.left < focusRect2.right;
        }
        Assertions.fail("This function should only be used for 2-D focus search");
        return false;
    }

    /**
     * Averages the packed offsets of changes that are pressed now and were pressed before. It uses
     * current positions when z is true and previous positions otherwise. With no such pointer, the
     * packed constant below is returned.
     */
    public static final long centroid(PointerEvent offsetList, boolean z) {
        List changes = offsetList.changes;
        int size = changes.size();
        long jB = 0;
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            OffsetEntry offsetEntry = (OffsetEntry) changes.get(i2);
            if (offsetEntry.pressed && offsetEntry.previousPressed) {
                jB = FloatMath.plus(jB, z ? offsetEntry.position : offsetEntry.previousPosition);
                i++;
            }
        }
        // Packed "unspecified" offset
        if (i == 0) {
            return 9205357640488583168L;
        }
        // Divides the packed sum by the number of contributing pointers; for example, (0,0) and
        // (6,8) give (3,4).
        return FloatMath.divide(i, jB);
    }

    /**
     * Returns the mean distance of the same pointers from their centroid, or 0 when centroid
     * returns the packed constant. For pointers at (0,0) and (6,8) the centroid is (3,4) and both
     * distances are 5, so the result is 5.
     */
    public static final float centroidSize(PointerEvent offsetList, boolean z) {
        long jC = centroid(offsetList, z);
        if (FloatMath.isEqual(jC, 9205357640488583168L)) {
            return 0.0f;
        }
        float f = 0.0f;
        List changes = offsetList.changes;
        int size = changes.size();
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            OffsetEntry offsetEntry = (OffsetEntry) changes.get(i2);
            if (offsetEntry.pressed && offsetEntry.previousPressed) {
                // The filter is the same as centroid's, so i counts the same pointers that
                // produced jC.
                f = FloatMath.distance(FloatMath.minus(z ? offsetEntry.position : offsetEntry.previousPosition, jC)) + f;
                i++;
            }
        }
        return f / i;
    }

    /**
     * Appends to nodeStack every focusable target beneath focusNode, descending through targets
     * that cannot take focus. The traversal is the same as blockElement's with two differences.
     * Nodes whose layout node is deactivated are skipped along with their subtree. Non-focusable
     * targets are expanded by recursion instead of being kept.
     */
    public static final void collectFocusableChildren(FocusNode focusNode, NodeStack nodeStack) {
        if (!focusNode.node.attached) {
            Preconditions.throwIllegalState("visitChildren called on an unattached node");
        }
        NodeStack nodeStack2 = new NodeStack(new ModifierNodeBase[16]);
        ModifierNodeBase layoutNode2 = focusNode.node;
        ModifierNodeBase layoutNode22 = layoutNode2.child;
        if (layoutNode22 == null) {
            JsonStrings.addLayoutNodeChildren(nodeStack2, layoutNode2);
        } else {
            nodeStack2.add(layoutNode22);
        }
        while (true) {
            int i = nodeStack2.size;
            if (i == 0) {
                return;
            }
            ModifierNodeBase layoutNode23 = (ModifierNodeBase) nodeStack2.removeAt(i - 1);
            if ((layoutNode23.aggregateChildKindSet & 1024) == 0) {
                JsonStrings.addLayoutNodeChildren(nodeStack2, layoutNode23);
                continue;
            }
            for (ModifierNodeBase layoutNode25 = layoutNode23; layoutNode25 != null; layoutNode25 = layoutNode25.child) {
                if ((layoutNode25.kindSet & 1024) != 0) {
                    NodeStack nodeStack3 = null;
                    while (layoutNode25 != null) {
                        if (layoutNode25 instanceof FocusNode) {
                            FocusNode focusNode2 = (FocusNode) layoutNode25;
                            // A deactivated layout node contributes neither itself nor its
                            // descendants.
                            if (focusNode2.attached && !JsonStrings.requireLayoutNode(focusNode2).isDeactivated) {
                                if (focusNode2.fetchFocusProperties().canFocus) {
                                    nodeStack.add(focusNode2);
                                } else {
                                    // The recursive call appends the nested focusable targets to
                                    // the same output stack.
                                    collectFocusableChildren(focusNode2, nodeStack);
                                }
                            }
                        } else if ((layoutNode25.kindSet & 1024) != 0 && (layoutNode25 instanceof ModifierNodeHolder)) {
                            // Delegates are unwrapped as in blockElement: a single match is
                            // followed in place, and several are parked on nodeStack3.
                            int i2 = 0;
                            for (ModifierNodeBase layoutNode26 = ((ModifierNodeHolder) layoutNode25).delegate; layoutNode26 != null; layoutNode26 = layoutNode26.child) {
                                if ((layoutNode26.kindSet & 1024) != 0) {
                                    i2++;
                                    if (i2 == 1) {
                                        layoutNode25 = layoutNode26;
                                    } else {
                                        if (nodeStack3 == null) {
                                            nodeStack3 = new NodeStack(new ModifierNodeBase[16]);
                                        }
                                        if (layoutNode25 != null) {
                                            nodeStack3.add(layoutNode25);
                                            layoutNode25 = null;
                                        }
                                        nodeStack3.add(layoutNode26);
                                    }
                                }
                            }
                            if (i2 == 1) {
                                continue;
                            }
                        }
                        layoutNode25 = JsonStrings.pop(nodeStack3);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Returns the ViewWrapper shared by the composition's current View. A remembered
     * ViewWrapperEffectLambda is rebuilt whenever the wrapper or the View instance changes. It is
     * registered as a disposable effect keyed on the wrapper.
     */
    public static ViewWrapper rememberViewWrapper(Composer composer) {
        View view = (View) composer.consume(CompositionLocals2.fifthLocal);
        ViewWrapper orCreateWrapper = getOrCreateWrapper(view);
        // The non-short-circuit | makes both changedInstance calls run every time.
        boolean zH = composer.changedInstance(orCreateWrapper) | composer.changedInstance(view);
        Object objK = composer.rememberedValue();
        if (zH || objK == ComposerConstants.EMPTY) {
            objK = new ViewWrapperEffectLambda(orCreateWrapper, view, (byte) 15);
            composer.updateRememberedValue(objK);
        }
        EffectUtils.disposableEffect(orCreateWrapper, (ValueCallback) objK, composer);
        return orCreateWrapper;
    }

    /**
     * Picks the best entry of nodeStack for direction i from focusRect, or returns null when none
     * qualifies. The starting best is the source shifted one width or height plus 1 toward the
     * opposite side, which fails isInDirection, so any candidate in the direction beats it. For
     * direction 3, a source spanning x 10 to 30 becomes 31 to 51. Ineligible nodes are skipped,
     * and each new winner's rectangle becomes the bar for the rest.
     */
    public static final FocusNode findMatchingNode(NodeStack nodeStack, FloatRect focusRect, int i) {
        FocusNode focusNode = null;
        FloatRect focusRect2;
        if (i == 3) {
            focusRect2 = focusRect.translate((focusRect.right - focusRect.left) + 1.0f, 0.0f);
        } else if (i == 4) {
            focusRect2 = focusRect.translate(-((focusRect.right - focusRect.left) + 1.0f), 0.0f);
        } else if (i == 5) {
            focusRect2 = focusRect.translate(0.0f, (focusRect.bottom - focusRect.top) + 1.0f);
        } else {
            if (i != 6) {
                Assertions.fail("This function should only be used for 2-D focus search");
                return null;
            }
            focusRect2 = focusRect.translate(0.0f, -((focusRect.bottom - focusRect.top) + 1.0f));
        }
        Object[] objArr = nodeStack.items;
        int i2 = nodeStack.size;
        for (int i3 = 0; i3 < i2; i3++) {
            FocusNode focusNode2 = (FocusNode) objArr[i3];
            if (FocusTraversalUtils.isEligibleForFocusSearch(focusNode2)) {
                FloatRect focusRectN = FocusTraversalUtils.focusRect(focusNode2);
                if (isBetterCandidate(focusRectN, focusRect2, focusRect, i)) {
                    focusNode = focusNode2;
                    focusRect2 = focusRectN;
                }
            }
        }
        return focusNode;
    }

    /**
     * Searches among the focusable children without a reference rectangle from the caller. No
     * child gives false, and a single child receives the callback directly. With several,
     * direction 7 is handled as 4. The search starts from a zero-size rectangle at the source's
     * top-left corner for directions 4 and 6, or at its bottom-right corner for 3 and 5. The
     * callback's answer for the chosen child is the result.
     */
    public static final boolean searchFocusFallback(FocusNode focusNode, int i, ValueCallback callback) {
        NodeStack nodeStack = new NodeStack(new FocusNode[16]);
        collectFocusableChildren(focusNode, nodeStack);
        int i2 = nodeStack.size;
        if (i2 <= 1) {
            FocusNode onlyChild = (FocusNode) (i2 == 0 ? null : nodeStack.items[0]);
            if (onlyChild != null) {
                return ((Boolean) callback.invoke(onlyChild)).booleanValue();
            }
        } else {
            if (i == 7) {
                i = 4;
            }
            FloatRect focusRectN;
            if (i == 4 || i == 6) {
                FloatRect focusRectN2 = FocusTraversalUtils.focusRect(focusNode);
                focusRectN = new FloatRect(focusRectN2.left, focusRectN2.top, focusRectN2.left, focusRectN2.top);
            } else {
                if (i != 3 && i != 5) {
                    Assertions.fail("This function should only be used for 2-D focus search");
                    return false;
                }
                FloatRect focusRectN3 = FocusTraversalUtils.focusRect(focusNode);
                focusRectN = new FloatRect(focusRectN3.right, focusRectN3.bottom, focusRectN3.right, focusRectN3.bottom);
            }
            FocusNode focusNodeFindMatchingNode = findMatchingNode(nodeStack, focusRectN, i);
            if (focusNodeFindMatchingNode != null) {
                return ((Boolean) callback.invoke(focusNodeFindMatchingNode)).booleanValue();
            }
        }
        return false;
    }

    /**
     * First searches inside focusNode. If that fails, it searches beyond the node's bounds through
     * searchBeyondBounds, passing a FocusSearchLambda that carries the owner's active focus
     * target, the node, the rectangle, the direction and the callback. A null answer from there
     * counts as false.
     */
    public static final boolean searchFocusOrOwner(int i, ValueCallback focusCallback, FocusNode focusNode, FloatRect focusRect) {
        if (blockElement(i, focusCallback, focusNode, focusRect)) {
            return true;
        }
        FocusNode activeNode = ((FocusOwnerImpl) ((FocusHost) JsonStrings.requireOwner(focusNode)).getFocusOwner()).activeFocusTarget();
        Boolean boolR = (Boolean) ReaderUiKt.searchBeyondBounds(focusNode, i, new FocusSearchLambda(activeNode, focusNode, focusRect, i, focusCallback));
        if (boolR != null) {
            return boolR.booleanValue();
        }
        return false;
    }

    /**
     * Returns the ViewWrapper kept for view in ViewWrapper.INSTANCES, creating and storing one on
     * the first request. The lookup and insert happen under a single lock on the map, so
     * concurrent callers for the same View get the same wrapper.
     */
    public static ViewWrapper getOrCreateWrapper(View view) {
        WeakHashMap weakHashMap = ViewWrapper.INSTANCES;
        ViewWrapper viewWrapper;
        synchronized (weakHashMap) {
            Object obj = weakHashMap.get(view);
            if (obj == null) {
                obj = new ViewWrapper(view);
                weakHashMap.put(view, obj);
            }
            viewWrapper = (ViewWrapper) obj;
        }
        return viewWrapper;
    }

    /**
     * Returns the value stored under semanticsKey, or null when it is absent.
     */
    public static final Object getOrNull(SemanticsConfigHolder semanticsConfigHolder, SemanticsKey semanticsKey) {
        Object objG = semanticsConfigHolder.props.get(semanticsKey);
        return objG == null ? null : objG;
    }

    /**
     * Returns the view's parent. When the view has none, it returns a ViewParent stored in the
     * view's tag under the given resource id, or null if that tag is missing or of another type.
     */
    public static final ViewParent getImageRotation(View view) {
        view.getClass();
        ViewParent viewParent = view.getParent();
        if (viewParent != null) {
            return viewParent;
        }
        Object tag = view.getTag(2131034215);
        if (tag instanceof ViewParent) {
            return (ViewParent) tag;
        }
        return null;
    }

    /**
     * Computes the packed position of a selection handle at text offset i: x from the glyph's
     * horizontal position and y from the bottom of its line. z and z2 choose which side of the
     * offset decides the bidi direction. When that run's direction matches the paragraph's, the
     * primary horizontal is used; otherwise the secondary one is. An offset whose line is at or
     * past lineCount yields the packed constant instead.
     */
    public static final long handlePosition(TextOffsetMapper textOffsetMapper, int i, boolean z, boolean z2) {
        TextLayoutBlocks textLayoutBlocks = textOffsetMapper.paragraphs;
        long j = textOffsetMapper.size;
        int iD = textLayoutBlocks.lineForOffset(i);
        if (iD >= textLayoutBlocks.lineCount) {
            return 9205357640488583168L;
        }
        // When exactly one of z and z2 is true, offset i itself is used; when both or neither are,
        // the character before it is used, clamped at 0. For i = 5 that means 5 or 4.
        boolean z3 = textOffsetMapper.bidiRunDirection(((z && !z2) || (!z && z2)) ? i : Math.max(i - 1, 0)) == textOffsetMapper.paragraphDirection(i);
        textLayoutBlocks.checkOffset(i);
        int length = ((TextSpan) textLayoutBlocks.intrinsics.annotatedString).text.length();
        ArrayList arrayList = textLayoutBlocks.paragraphInfos;
        // An offset equal to the text length falls inside no paragraph, so the last paragraph is
        // used.
        LineHolder lineHolder = (LineHolder) arrayList.get(i == length ? arrayList.size() - 1 : ModifierUtils.findParagraphByIndex(i, arrayList));
        TextStyleHolder textStyleHolder = lineHolder.paragraph;
        // The horizontal position is measured using the paragraph-local index.
        int iD2 = lineHolder.toLocalIndex(i);
        TextPainter textPainter = textStyleHolder.layout;
        // x is clamped to 0..width, with the width read from the high 32 bits of size; y below
        // uses the low 32 bits as the height.
        float f = MathUtils.coerceIn(z3 ? textPainter.primaryHorizontal(iD2, false) : textPainter.secondaryHorizontal(iD2, false), 0.0f, (int) (j >> 32));
        float f1 = MathUtils.coerceIn(textLayoutBlocks.lineBottom(iD), 0.0f, (int) (j & 4294967295L));
        // Packs the raw float bits, x in the high 32 bits and y in the low 32. The mask keeps a
        // negative int from spilling into the upper half.
        return (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f1) & 4294967295L;
    }

    /**
     * Formats a host and port as host:port. The host is trimmed, "%25" is decoded to "%", and
     * surrounding brackets are removed. A host containing ':' is bracketed again with '%'
     * re-encoded, so "[fe80::1%25eth0]" with port 8080 gives "[fe80::1%25eth0]:8080". Any other
     * host keeps only the part before the first '%'.
     */
    public static String buildHostPort(String str, int i) {
        str.getClass();
        String strI2 = ByteSource2.replace(StringUtils.trim(str).toString(), "%25", "%");
        if (strI2.startsWith("[") && strI2.endsWith("]")) {
            strI2 = strI2.substring(1, strI2.length() - 1);
        }
        String strF0 = !StringUtils.contains(strI2, ':') ? StringUtils.substringBefore(strI2, '%') : ComposerRestartHelper.concat("[", ByteSource2.replace(strI2, "%", "%25"), "]");
        return strF0 + ":" + i;
    }

    /**
     * Extracts the 5-bit field starting at bit i2. For example, i = 320 and i2 = 5 give 320 >> 5 =
     * 10, and 10 & 31 = 10.
     */
    public static final int extractBits(int i, int i2) {
        return (i >> i2) & 31;
    }

    /**
     * True when candidate focusRect should replace the current best focusRect2 for source
     * focusRect3 in direction i. The candidate must lie in the direction. It then wins if the best
     * does not, or if it beats the best on beam overlap. Failing that, it wins when the best does
     * not beat it on overlap and its distance score is lower.
     */
    public static final boolean isBetterCandidate(FloatRect focusRect, FloatRect focusRect2, FloatRect focusRect3, int i) {
        return isInDirection(i, focusRect, focusRect3) && (!isInDirection(i, focusRect2, focusRect3) || isBetterFocusCandidate(focusRect3, focusRect, focusRect2, i) || (!isBetterFocusCandidate(focusRect3, focusRect2, focusRect, i) && calculateDistanceScore(i, focusRect3, focusRect) < calculateDistanceScore(i, focusRect3, focusRect2)));
    }

    /**
     * Tests whether focusRect lies in direction i from focusRect2. For direction 3, its left edge
     * must be left of the source's left edge. Its right edge must also be left of the source's
     * right edge, unless the source already starts at or past that right edge. Directions 4, 5 and
     * 6 mirror this on the other edges. For a source spanning 10..30, a candidate at 0..20 is in
     * direction 3, while one at 15..25 is not, since 15 is not below 10.
     */
    public static final boolean isInDirection(int i, FloatRect focusRect, FloatRect focusRect2) {
        if (i == 3) {
            float f = focusRect2.right;
            float f2 = focusRect2.left;
            float f3 = focusRect.right;
            return (f > f3 || f2 >= f3) && f2 > focusRect.left;
        }
        if (i == 4) {
            float f4 = focusRect2.left;
            float f5 = focusRect2.right;
            float f6 = focusRect.left;
            return (f4 < f6 || f5 <= f6) && f5 < focusRect.right;
        }
        if (i == 5) {
            float f7 = focusRect2.bottom;
            float f8 = focusRect2.top;
            float f9 = focusRect.bottom;
            return (f7 > f9 || f8 >= f9) && f8 > focusRect.top;
        }
        if (i == 6) {
            float f10 = focusRect2.top;
            float f11 = focusRect2.bottom;
            float f12 = focusRect.top;
            return (f10 < f12 || f11 <= f12) && f11 < focusRect.bottom;
        }
        Assertions.fail("This function should only be used for 2-D focus search");
        return false;
    }

    /**
     * Scores candidate focusRect2 against source focusRect using two values, each truncated to a
     * long. One is the gap along the direction, clamped at 0; the other is the offset between the
     * two centres across it. The score is the offset squared plus 13 times the gap squared, so
     * distance along the direction weighs more. For direction 3, a source left edge of 100 and a
     * candidate right edge of 90 give a gap of 10. A source centre y of 50 against a candidate
     * spanning y 0 to 40 (centre 20) gives an offset of 30. The score is 900 + 1300 = 2200.
     */
    public static final long calculateDistanceScore(int i, FloatRect focusRect, FloatRect focusRect2) {
        float start;
        float end;
        if (i == 3) {
            start = focusRect.left;
            end = focusRect2.right;
        } else if (i == 4) {
            start = focusRect2.left;
            end = focusRect.right;
        } else if (i == 5) {
            start = focusRect.top;
            end = focusRect2.bottom;
        } else {
            if (i != 6) {
                Assertions.fail("This function should only be used for 2-D focus search");
                return 0L;
            }
            start = focusRect2.top;
            end = focusRect.bottom;
        }
        float gap = start - end;
        long f2 = (long) (gap < 0.0f ? 0.0f : gap);
        float f;
        float b;
        float d;
        if (i == 3 || i == 4) {
            float top = focusRect.top;
            f = (focusRect.bottom - top) / 2.0f + top;
            b = focusRect2.top;
            d = focusRect2.bottom;
        } else {
            if (i != 5 && i != 6) {
                Assertions.fail("This function should only be used for 2-D focus search");
                return 0L;
            }
            float left = focusRect.left;
            f = (focusRect.right - left) / 2.0f + left;
            b = focusRect2.left;
            d = focusRect2.right;
        }
        long j = (long) (f - ((d - b) / 2.0f + b));
        return (j * j) + (13L * f2 * f2);
    }

    public static ComposeModifier testTag(Modifier modifier, String tag) {
        return SemanticsModifiers.testTag(modifier, tag);
    }

    public static ComposeModifier selectable(Modifier modifier, boolean value, Object role, ValueCallback onValueChange) {
        return SelectableModifiers.toggleable(modifier, value, role, onValueChange);
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambda.remember(key, block, composer);
    }

    public static long color(long argb) {
        return CharUtils.toColor(argb);
    }

    public static ModifierNodeBase pop(NodeStack stack) {
        return JsonStrings.pop(stack);
    }

    public static LayoutNode requireLayoutNode(ModifierNodeBase node) {
        return JsonStrings.requireLayoutNode(node);
    }

    public static ViewParent parentOf(View view) {
        return getImageRotation(view);
    }

    public static ViewWrapper currentInsets(Composer composer) {
        return rememberViewWrapper(composer);
    }

    public static void LoadingIndicator(boolean visible, Composer composer, int changed) {
        loadingIndicator(visible, composer, changed);
    }

    public static void EmptyContainer(Composer composer, Modifier modifier) {
        emptyLayout(composer, modifier);
    }

    public static void SortMenu(ShelfSortMode sortMode, ValueCallback onSelected, Composer composer, int changed) {
        shelfSortMenu(sortMode, onSelected, composer, changed);
    }

    public static void ShelfTopBar(List shelves, Shelf shelf, List macItems, ComposableFunction1 onShelfSelected, Action0 onAdd,
            Action0 onPair, ComposableFunction1 onMacSelected, Action0 onRemove, Composer composer, int changed) {
        shelfMenu(shelves, shelf, macItems, onShelfSelected, onAdd, onPair, onMacSelected, onRemove, composer, changed);
    }

    // The theme tokens of a dialog: its shape and the colours of its container, icon, title and
    // text.
    public static final ShapeSize SHAPE_KEY = ShapeSize.CornerExtraLarge;
    public static final ColorRole PRIMARY_COLOR_KEY = ColorRole.SurfaceContainerHigh;
    public static final ColorRole SECONDARY_COLOR_KEY = ColorRole.Secondary;
    public static final ColorRole TERTIARY_COLOR_KEY = ColorRole.OnSurface;
    public static final ColorRole QUATERNARY_COLOR_KEY = ColorRole.OnSurfaceVariant;
}
