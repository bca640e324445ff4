/*
 * Static helpers for set arithmetic, packing two floats into a long, selection-handle placement,
 * composition-time remembering and save-error messages. Selection handles take offsets from an
 * OffsetOwner: computeSelectionHandles feeds resolveHandleOffset, and adjustSelectionHandle
 * compares against the previous HandleOffset. Both read ranges that pack a first offset in the
 * high 32 bits and a second in the low 32. The remember helpers share one Composer pattern:
 * read rememberedValue, rebuild when a key changed or the slot holds SlotMarkers.EMPTY, then store
 * it with updateRememberedValue. Each reads several slots in a fixed order, and its casts rely on
 * that order staying the same. buildSelectionSegments turns index ranges into single, paired or
 * split segments through groupIndices.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.ExtractedText;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.LazyThreadSafetyMode;

public abstract class StateReader {

    /**
     * Returns the shared NoElementsSet for no arguments and an immutable singleton for one
     * argument. Otherwise a LinkedHashSet keeps first-seen order and drops duplicates, so setOf(a,
     * b, a) yields [a, b].
     */
    public static Set setOf(Object... elements) {
        int length = elements.length;
        if (length != 0) {
            if (length == 1) {
                return singletonSet(elements[0]);
            }
            LinkedHashSet result = new LinkedHashSet(CollectionSizing.capacityFor(length));
            for (Object element : elements) result.add(element);
            return result;
        }
        return NoElementsSet.INSTANCE;
    }

    /**
     * The flow of the values action0 gives, read in a snapshot: a new value is sent whenever state
     * it read changes (the runtime's snapshotFlow).
     */
    public static final Flow createStateFlow(Action0 action0) {
        return SnapshotStateKt.snapshotFlow(action0);
    }

    /**
     * Builds an ExtractedText snapshot that holds the whole editor text from offset 0, with
     * selection start and end unpacked from the packed selection long.
     */
    public static final ExtractedText toExtractedText(EditorValue editorValue) {
        ExtractedText extractedText = new ExtractedText();
        String text = editorValue.annotatedString.text;
        extractedText.text = text;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = text.length();
        // A partialStartOffset of -1 tells the input method that the full text is reported rather
        // than a changed span.
        extractedText.partialStartOffset = -1;
        long selection = editorValue.selection;
        extractedText.selectionStart = OffsetConstants.getStart(selection);
        extractedText.selectionEnd = OffsetConstants.getEnd(selection);
        // single-line flag when the text holds no line break
        extractedText.flags = !CharSearch.contains(editorValue.annotatedString.text, '\n') ? 1 : 0;
        return extractedText;
    }

    /**
     * Places a handle during a drag by comparing it with the previous HandleOffset. Snapping is
     * considered only when the layout's line boundary (end for RTL, start for LTR) equals the
     * owner's anchor; otherwise the raw candidate offset is used.
     */
    public static final HandleOffset adjustSelectionHandle(TextLayout textLayout, OffsetOwner offsetOwner, HandleOffset handleOffset) {
        int candidate = textLayout.isRtl() ? offsetOwner.startCandidate : offsetOwner.endCandidate;
        int lineOffset = textLayout.isRtl() ? textLayout.getLineEnd() : textLayout.getLineStart();
        int anchor = offsetOwner.anchor;
        OffsetMapping mapping = offsetOwner.mapping;
        int lastOffset = offsetOwner.lastOffset;
        if (lineOffset != anchor) {
            return offsetOwner.createHandleOffset(candidate);
        }
        OffsetLambda lineLambda = new OffsetLambda(offsetOwner, candidate, (byte) 1);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // The candidate's line and the snapped offset are both lazy, so each is computed only on
        // the branches that read it.
        SelectionState currentLine = CacheKeys.lazyOf(mode, lineLambda);
        int otherCandidate = textLayout.isRtl() ? offsetOwner.endCandidate : offsetOwner.startCandidate;
        SelectionState resolved = CacheKeys.lazyOf(mode, new OffsetResolver(offsetOwner, candidate, otherCandidate, textLayout, currentLine));
        // A previous handle owned by a different selectable gives no history to compare with, so
        // the snapped offset is used.
        if (offsetOwner.id != handleOffset.selectableId) {
            return (HandleOffset) resolved.getValue();
        }
        // An unchanged offset returns the previous handle object as is, direction included.
        if (candidate == lastOffset) {
            return handleOffset;
        }
        int lastLine = mapping.layout.lineOf(lastOffset);
        // Moving to a different line than the last offset always snaps.
        if (((Number) currentLine.getValue()).intValue() != lastLine) {
            return (HandleOffset) resolved.getValue();
        }
        int previousOffset = handleOffset.offset;
        long range = mapping.forwardMap(previousOffset);
        boolean isRtl = textLayout.isRtl();
        // This decides whether the selection is growing. With LTR text and no crossing, moving
        // forward (candidate > lastOffset) counts as growing. RTL or a crossed selection flips the
        // comparison, and both together flip it back. For example, lastOffset 5 and candidate 8
        // with LTR and no crossing counts as growing.
        if (lastOffset == -1 || candidate != lastOffset
                && ((isRtl ^ (offsetOwner.getCrossDirection() == CrossDirection.CROSSED)) ? candidate < lastOffset : candidate > lastOffset)) {
            int companion = OffsetConstants.marker;
            // While growing, it snaps only when the previous offset sits on either boundary of its
            // own mapped range. With range (0, 4), a previous offset of 3 keeps the raw candidate,
            // while a previous offset of 4 snaps.
            if (previousOffset != (int) (range >> 32) && previousOffset != (int) (range & 4294967295L)) {
                return offsetOwner.createHandleOffset(candidate);
            }
            return (HandleOffset) resolved.getValue();
        }
        // When the selection shrinks, the raw candidate is always used.
        return offsetOwner.createHandleOffset(candidate);
    }

    /**
     * Returns an AnimationState remembered for stateSource and retargets it to the source's
     * current value on every call.
     */
    public static final AnimationState rememberAnimatable(TransitionSource stateSource, String str, Composer composer, int flags) {
        // flags carries the change bits for stateSource. If (flags & 14) is 0, then 0 ^ 6 = 6 > 4,
        // so the composer is asked. If it is 2, then 2 ^ 6 = 4 and the source counts as unchanged
        // without asking. When (flags & 6) == 4, the source counts as changed.
        boolean sourceChanged = ((flags & 14) ^ 6) > 4 && composer.changed(stateSource) || (flags & 6) == 4;
        Object remembered = composer.rememberedValue();
        Object empty = ComposerConstants.EMPTY;
        if (sourceChanged || remembered == empty) {
            // Construction runs with reads unobserved: the current frame and its read observer are
            // saved, and the finally block restores them even if the constructor throws.
            StateFrame frame = RuntimeHelpers.currentFrame();
            ValueCallback readObserver = null;
            if (frame != null) {
                readObserver = frame.readObserver();
            }
            StateFrame previous = RuntimeHelpers.enterUnobserved(frame);
            AnimationState created;
            try {
                created = new AnimationState(stateSource, null, str);
            } finally {
                RuntimeHelpers.restoreFrame(frame, previous, readObserver);
            }
            composer.updateRememberedValue(created);
            remembered = created;
        }
        AnimationState animationState = (AnimationState) remembered;
        composer.startReplaceGroup(-1356407283);
        // The target update is wrapped in a replace group with a fixed key, and the group is
        // closed before the disposer slot is read.
        animationState.updateTarget(stateSource.currentState.getValue(), composer, 0);
        composer.endGroup(false);
        // The disposer is rebuilt whenever the AnimationState instance changes, and
        // disposableEffect binds it to that instance.
        boolean stateChanged = composer.changed(animationState);
        Object disposer = composer.rememberedValue();
        if (stateChanged || disposer == empty) {
            disposer = new DisposeEffectLambda(animationState, (byte) 0);
            composer.updateRememberedValue(disposer);
        }
        EffectUtils.disposableEffect(animationState, (ValueCallback) disposer, composer);
        return animationState;
    }

    /**
     * Unlike rememberAnimatable, this creates the AnimationState once from obj and never rebuilds
     * it when obj changes; later values reach it only through updateTarget.
     */
    public static final AnimationState rememberAnimatedTarget(Object obj, String str, Composer composer, int flags) {
        Object remembered = composer.rememberedValue();
        Object empty = ComposerConstants.EMPTY;
        if (remembered == empty) {
            remembered = new AnimationState(new TransitionSource(obj), null, str);
            composer.updateRememberedValue(remembered);
        }
        AnimationState animationState = (AnimationState) remembered;
        // Forwards the caller's change bits for obj (bits 2, 4 and 8) and always ORs in 48.
        animationState.updateTarget(obj, composer, flags & 8 | 48 | flags & 14);
        Object disposer = composer.rememberedValue();
        if (disposer == empty) {
            disposer = new DisposeEffectLambda(animationState, (byte) 1);
            composer.updateRememberedValue(disposer);
        }
        EffectUtils.disposableEffect(animationState, (ValueCallback) disposer, composer);
        return animationState;
    }

    /**
     * Composes one selection handle, start or end by isStartHandle, with pointer input wired to
     * remembered drag-start and drag-end objects built for handler2.
     */
    public static final void drawSelectionHandle(boolean isStartHandle, SpreadMode anchor, Handler2 handler2, Composer composer, int flags) {
        composer.startRestartGroup(-1344558920);
        int dirty;
        // When a parameter's two-bit slot in flags is zero, the composer is asked, and the slot
        // becomes 4 if the value changed or 2 if not. A nonzero slot is used as given.
        if ((flags & 6) == 0) {
            dirty = (composer.changedBoolean(isStartHandle) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= composer.changedInt(anchor.ordinal()) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            dirty |= composer.changedInstance(handler2) ? 256 : 128;
        }
        // 147 masks bit 1 and the three slots. A result of 146 (2 | 16 | 128) means all three are
        // reported unchanged, which allows the body to be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            int startBits = dirty & 14;
            // startBits == 4 means isStartHandle changed, which forces a new drag-start object
            // even when handler2 is the same.
            boolean startChanged = startBits == 4 | composer.changed(handler2);
            Object dragStart = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (startChanged || dragStart == empty) {
                dragStart = new HandleDragStart(handler2, isStartHandle);
                composer.updateRememberedValue(dragStart);
            }
            Collector collector = (Collector) dragStart;
            boolean endChanged = composer.changedInstance(handler2) | startBits == 4;
            Object dragEnd = composer.rememberedValue();
            if (endChanged || dragEnd == empty) {
                dragEnd = new HandleDragEnd(handler2, isStartHandle);
                composer.updateRememberedValue(dragEnd);
            }
            HandleState handleState = (HandleState) dragEnd;
            boolean isReversed = OffsetConstants.isReversed(handler2.getSelectionRange().packed);
            // packed holds the selection start in its high 32 bits and the end in the low 32, so
            // the start handle takes the high half.
            int offset = (int) (isStartHandle ? handler2.getSelectionRange().packed >> 32 : handler2.getSelectionRange().packed & 4294967295L);
            SelectionInfo selectionInfo = handler2.info;
            LineInfo line;
            float f;
            // With no selection info or no line layout, the measured value falls back to 0.
            if (selectionInfo != null && (line = selectionInfo.getLine()) != null) {
                f = TextMeasures.measureAt(line.layout, offset);
            } else {
                f = 0.0f;
            }
            boolean collectorChanged = composer.changedInstance(collector);
            Object pointerHandler = composer.rememberedValue();
            if (collectorChanged || pointerHandler == empty) {
                pointerHandler = new PointerLambda(collector, (byte) 1);
                composer.updateRememberedValue(pointerHandler);
            }
            PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) pointerHandler;
            // dirty << 3 & 1008 moves the change bits of isStartHandle (2, 4, 8 become 16, 32, 64)
            // and anchor (16, 32, 64 become 128, 256, 512) into handleView's second and third
            // slots, and drops those of handler2.
            ReaderUiKt.handleView(handleState::position, isStartHandle, anchor, isReversed, 0L, f, PointerInputs.pointerInput(ModifierCompanion.instance, collector, pointerInputEventHandler), composer, dirty << 3 & 1008);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart scope reruns this function with the same arguments and the original
            // flags.
            scope.block = new HandleRecompose(isStartHandle, anchor, handler2, flags);
        }
    }

    /**
     * Drives an AnimatedBlock: while the state is running it animates from obj to obj2, otherwise
     * it snaps straight to obj2.
     */
    public static final void drawAnimatedContent(AnimationState state, AnimatedBlock block, Object obj, Object obj2, Lookup lookup, Composer composer, int flags) {
        int dirty;
        composer.startRestartGroup(867041821);
        if ((flags & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 48) == 0) {
            dirty |= composer.changed(block) ? 32 : 16;
        }
        // Bits 512, 4096 and 32768 select changedInstance instead of changed for obj, obj2 and
        // lookup respectively.
        if ((flags & 384) == 0) {
            if ((flags & 512) == 0) {
                dirty |= composer.changed(obj) ? 256 : 128;
            } else {
                dirty |= composer.changedInstance(obj) ? 256 : 128;
            }
        }
        if ((flags & 3072) == 0) {
            if ((flags & 4096) == 0) {
                dirty |= composer.changed(obj2) ? 2048 : 1024;
            } else {
                dirty |= composer.changedInstance(obj2) ? 2048 : 1024;
            }
        }
        if ((flags & 24576) == 0) {
            if ((32768 & flags) == 0) {
                dirty |= composer.changed(lookup) ? 16384 : 8192;
            } else {
                dirty |= composer.changedInstance(lookup) ? 16384 : 8192;
            }
        }
        // 9363 is bit 1 plus the low bit of each of the five slots, and 9362 means all five are
        // unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            if (state.isRunning()) {
                block.animateTo(obj, obj2, lookup);
            } else {
                block.snapTo(obj2, lookup, null, null);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StateUpdate(state, block, obj, obj2, lookup, flags, (byte) 3);
        }
    }

    /**
     * Packs x into the high 32 bits and y into the low 32 bits using raw IEEE bits, so
     * packFloats(1f, 2f) gives 0x3F800000_40000000. Masking yBits stops the sign extension of a
     * negative y from overwriting x.
     */
    public static final long packFloats(float x, float y) {
        long xBits = Float.floatToRawIntBits(x);
        long yBits = Float.floatToRawIntBits(y);
        return (xBits << 32) | (yBits & 0xFFFFFFFFL);
    }

    /**
     * Resolves both handles for one layout: the start handle against the line end and the end
     * handle against the line start. Reversal comes from a crossed direction.
     */
    public static final SelectionPair computeSelectionHandles(TextLayout textLayout, SelectionMode selectionMode) {
        boolean isReversed = textLayout.getDirection() == CrossDirection.CROSSED;
        return new SelectionPair(resolveHandleOffset(textLayout.getStartHandle(), isReversed, true, textLayout.getLineEnd(), selectionMode), resolveHandleOffset(textLayout.getEndHandle(), isReversed, false, textLayout.getLineStart(), selectionMode), isReversed);
    }

    /**
     * Returns the candidate unchanged unless lineOffset equals the owner's anchor; in that case it
     * snaps the candidate to a range boundary.
     */
    public static final HandleOffset resolveHandleOffset(OffsetOwner offsetOwner, boolean isReversed, boolean isStartHandle, int lineOffset, SelectionMode selectionMode) {
        long range;
        int candidate;
        if (isStartHandle) {
            candidate = offsetOwner.startCandidate;
        } else {
            candidate = offsetOwner.endCandidate;
        }
        if (lineOffset != offsetOwner.anchor) {
            return offsetOwner.createHandleOffset(candidate);
        }
        switch (selectionMode.kind) {
            // Kind 13 snaps to the text segment around the candidate, and every other kind uses
            // the range from the mapping's forwardMap.
            case 13: {
                String text = offsetOwner.mapping.layoutInput.annotatedString.text;
                range = RuntimeHelpers.packRange(TextMeasures.segmentStart(text, candidate), TextMeasures.segmentEnd(text, candidate));
                break;
            }
            default:
                range = offsetOwner.mapping.forwardMap(candidate);
                break;
        }
        int companion = OffsetConstants.marker;
        // Without reversal, the start handle takes the high half (range start) and the end handle
        // the low half. Reversal swaps them. For range (3, 9), the handles get 3 and 9, or 9 and 3
        // when reversed.
        return offsetOwner.createHandleOffset((int) (isReversed ^ isStartHandle ? range >> 32 : range & 4294967295L));
    }

    /**
     * Shoelace formula for the triangle whose x,y pairs are the first six values. Fewer than six
     * values give 0, and extra values are ignored. For (0,0), (4,0), (0,3) the sum is 12, and 12 *
     * 0.5 = 6. The sign is dropped, so vertex order does not matter.
     */
    public static float triangleArea(float[] vertices) {
        if (vertices.length < 6) {
            return 0.0f;
        }
        float x1 = vertices[0];
        float y1 = vertices[1];
        float x2 = vertices[2];
        float y2 = vertices[3];
        float x3 = vertices[4];
        float y3 = vertices[5];
        float area = (x2 * y3) + ((y1 * x3) + (x1 * y2)) - (y2 * x3);
        float area2 = (area - (y1 * x2)) - (x1 * y3);
        float area3 = area2 * 0.5f;
        return area3 < 0.0f ? -area3 : area3;
    }

    /**
     * Keeps the selectable id, takes the new offset and looks up the text direction at that
     * offset.
     */
    public static final HandleOffset copyWithOffset(HandleOffset handleOffset, OffsetOwner offsetOwner, int offset) {
        return new HandleOffset(offsetOwner.mapping.directionAt(offset), offset, handleOffset.selectableId);
    }

    /**
     * Mirrors an ObservableState into a remembered mutable state that a coroutine task keeps in
     * step with it.
     */
    public static final LazyState rememberStateOf(StateFlow observableState, Composer composer, int flags) {
        Object value = observableState.getValue();
        CoroutineContext keyProvider = EmptyCoroutineContext.INSTANCE;
        // The collect task is rebuilt when either the key provider or observableState changes.
        boolean changed = composer.changedInstance(keyProvider) | composer.changedInstance(observableState);
        Object task = composer.rememberedValue();
        Object empty = ComposerConstants.EMPTY;
        if (changed || task == empty) {
            task = new StateCollectTask(keyProvider, observableState, null, (byte) 9);
            composer.updateRememberedValue(task);
        }
        StateCollectTask coroutineTask = (StateCollectTask) task;
        Object stateHolder = composer.rememberedValue();
        // The holder is created only on first composition and seeded with the value read at the
        // top of this call.
        if (stateHolder == empty) {
            stateHolder = StateFactory.mutable(value);
            composer.updateRememberedValue(stateHolder);
        }
        LazyState mutableBooleanState = (LazyState) stateHolder;
        boolean taskChanged = composer.changedInstance(coroutineTask);
        Object sync = composer.rememberedValue();
        if (taskChanged || sync == empty) {
            sync = new StateSyncTask(coroutineTask, mutableBooleanState, null, (byte) 1);
            composer.updateRememberedValue(sync);
        }
        EffectUtils.runCoroutine(observableState, keyProvider, (StateSyncTask) sync, composer);
        return mutableBooleanState;
    }

    /**
     * Walks [from, to). An index that passes charPredicate stands alone. Two consecutive failing
     * indices become one RangeSegment. A failing index followed by a passing one, or by the end,
     * stands alone. For 0 to 5 with only 2 passing, the result is (0,1), 2, (3,4).
     */
    public static ArrayList groupIndices(int from, int to, CharPredicate charPredicate) {
        ArrayList arrayList = new ArrayList();
        int index = from;
        while (index < to) {
            if (((Boolean) charPredicate.test(index)).booleanValue()) {
                arrayList.add(new SingleSegment(index));
                index++;
            } else if (index + 1 < to && !((Boolean) charPredicate.test(index + 1)).booleanValue()) {
                arrayList.add(new RangeSegment(index, index + 1));
                index += 2;
            } else {
                arrayList.add(new SingleSegment(index));
                index++;
            }
        }
        return arrayList;
    }

    /**
     * Remembers a LazyResolver for state and key. While state is running and the span resolves,
     * the span's block animates between the mapped initial and target states of the current
     * segment.
     */
    public static final LazyResolver rememberKeyedAnimation(AnimationState state, ResolveKey key, String str, Composer composer) {
        boolean stateChanged = composer.changed(state);
        Object remembered = composer.rememberedValue();
        Object empty = ComposerConstants.EMPTY;
        if (stateChanged || remembered == empty) {
            remembered = new LazyResolver(state, key, str);
            composer.updateRememberedValue(remembered);
        }
        LazyResolver lazyResolver = (LazyResolver) remembered;
        boolean changed = composer.changed(state) | composer.changedInstance(lazyResolver);
        Object disposer = composer.rememberedValue();
        if (changed || disposer == empty) {
            disposer = new DisposableLambda(state, lazyResolver, (byte) 10);
            composer.updateRememberedValue(disposer);
        }
        EffectUtils.disposableEffect(lazyResolver, (ValueCallback) disposer, composer);
        if (state.isRunning()) {
            ResolvedValue resolvedSpan = (ResolvedValue) lazyResolver.cachedValue.getValue();
            if (resolvedSpan != null) {
                AnimationState animationState = (AnimationState) lazyResolver.owner;
                resolvedSpan.block.animateTo(
                        resolvedSpan.valueProvider.invoke(animationState.currentSegment().initialState),
                        resolvedSpan.valueProvider.invoke(animationState.currentSegment().targetState),
                        (Lookup) resolvedSpan.callback.invoke(animationState.currentSegment()));
            }
        }
        return lazyResolver;
    }

    /**
     * Builds an AnimatedBlock once per AnimationState with reads unobserved: obj2 is resolved
     * through resolveKey.toVector and prepared. The finally block restores the frame on failure
     * too.
     */
    public static final AnimatedBlock rememberAnimationState(AnimationState animationState, Object obj, Object obj2, Lookup lookup, ResolveKey resolveKey, Composer composer, int flags) {
        boolean stateChanged = composer.changed(animationState);
        Object remembered = composer.rememberedValue();
        Object empty = ComposerConstants.EMPTY;
        if (stateChanged || remembered == empty) {
            StateFrame frame = RuntimeHelpers.currentFrame();
            ValueCallback readObserver = frame != null ? frame.readObserver() : null;
            StateFrame previous = RuntimeHelpers.enterUnobserved(frame);
            try {
                MediaItemHolder musicItem = (MediaItemHolder) resolveKey.factory.invoke(obj2);
                musicItem.prepare();
                remembered = new AnimatedBlock(animationState, obj, musicItem, resolveKey);
            } finally {
                RuntimeHelpers.restoreFrame(frame, previous, readObserver);
            }
            composer.updateRememberedValue(remembered);
        }
        AnimatedBlock animatedBlock = (AnimatedBlock) remembered;
        // Passing flags 0 makes drawAnimatedContent ask the composer about every argument.
        drawAnimatedContent(animationState, animatedBlock, obj, obj2, lookup, composer, 0);
        boolean changed = composer.changed(animationState) | composer.changed(animatedBlock);
        Object disposer = composer.rememberedValue();
        if (changed || disposer == empty) {
            disposer = new DisposableLambda(animationState, animatedBlock, (byte) 8);
            composer.updateRememberedValue(disposer);
        }
        EffectUtils.disposableEffect(animatedBlock, (ValueCallback) disposer, composer);
        return animatedBlock;
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * Walks up from view through its View parents and returns the first registry owner found in a
     * tag. Reaching a non-View parent or the root gives null.
     */
    public static final RegistryOwner findRegistryOwner(View view) {
        while (view != null) {
            // tag slot that holds the owner registered on a view
            Object tag = view.getTag(2131034220);
            RegistryOwner registryOwner;
            if (tag instanceof RegistryOwner) {
                registryOwner = (RegistryOwner) tag;
            } else {
                registryOwner = null;
            }
            if (registryOwner != null) {
                return registryOwner;
            }
            ViewParent parent = ViewParents.parentOf(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return null;
    }

    /**
     * Unpacks the two floats in packFloats layout, halves each one and repacks them, so (4f, 6f)
     * becomes (2f, 3f).
     */
    public static final long halveFloatPair(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32)) / 2.0f;
        float y = Float.intBitsToFloat((int) (packed & 4294967295L)) / 2.0f;
        long xBits = Float.floatToRawIntBits(x);
        long yBits = Float.floatToRawIntBits(y);
        return (xBits << 32) | (yBits & 0xFFFFFFFFL);
    }

    /**
     * The configuration value is read and discarded. Only the context value is used, cast to
     * Context, to look up resId.
     */
    public static final String getStringResource(int resId, Composer composer) {
        composer.consume(TracerHelper.configurationLocal);
        Object context = composer.consume(TracerHelper.contextLocal);
        String string = ((Context) context).getResources().getString(resId);
        return string;
    }

    public static final boolean hasEditableSemantics(SemanticsNode semanticsEntry) {
        return semanticsEntry.getConfig().props.contains(SemanticsKeys.EditableText);
    }

    /**
     * Accepts these Character.getType categories: connector (23), dash (20), end (22), final quote
     * (30), initial quote (29), other (24) and start (21) punctuation. Symbols and all other
     * categories fail.
     */
    public static boolean isPunctuationCodePoint(int codePoint) {
        int type = Character.getType(codePoint);
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    /**
     * Returns false when there is no selection info or no bounds. Otherwise it reports whether the
     * handle position lies inside the visible rectangle of those bounds.
     */
    public static final boolean hasVisibleSelection(Handler2 handler2, boolean isStartHandle) {
        SelectionInfo selectionInfo = handler2.info;
        if (selectionInfo != null) {
            BoundsSource bounds = selectionInfo.getBounds();
            if (bounds != null) {
                return LayoutScopes.containsPoint(LayoutScopes.visibleRect(bounds), handler2.handlePosition(isStartHandle));
            }
        }
        return false;
    }

    /**
     * Flattens each entry's index range into segments, in list order. Outside spread mode each
     * index is one segment, except that splitWide gives two PartSegments (0 and 1) for an index
     * that passes the predicate built from set. Spread mode pairs indices through groupIndices and
     * aligns the pairs on the entry's index from map when there is one.
     */
    public static SegmentList buildSelectionSegments(List list, ReadingMode readingMode, Set set, Map map) {
        // These getClass calls throw NullPointerException for a null argument.
        list.getClass();
        readingMode.getClass();
        set.getClass();
        map.getClass();
        CharPredicate charPredicate = new CharPredicate(set, (byte) 17);
        boolean empty = list.isEmpty();
        NoElementsList none = NoElementsList.INSTANCE;
        if (empty) {
            return new SegmentList(none);
        }
        ArrayList segments = new ArrayList();
        for (ChunkRange protoString : (List<ChunkRange>) list) {
            IntRange charRange = protoString.pages;
            Integer num = (Integer) map.get(protoString.index);
            charRange.getClass();
            Iterable pageSegments;
            // An empty range adds nothing for that entry.
            if (charRange.isEmpty()) {
                pageSegments = none;
            } else {
                int first = charRange.getFirst();
                int last = charRange.getLast();
                int end = last + 1;
                if (readingMode != ReadingMode.spread) {
                    ArrayList perPage = new ArrayList(end - first);
                    pageSegments = perPage;
                    for (int page = first; page < end; page++) {
                        if (readingMode == ReadingMode.splitWide && ((Boolean) charPredicate.test(page)).booleanValue()) {
                            perPage.add(new PartSegment(page, 0));
                            perPage.add(new PartSegment(page, 1));
                        } else {
                            perPage.add(new SingleSegment(page));
                        }
                    }
                } else if (num != null) {
                    int target = num.intValue();
                    // Alignment applies only when the mapped index lies inside the range and is
                    // past its first index; otherwise the range is paired from its start.
                    if (first <= target && target <= last && num.intValue() > first) {
                        int split = num.intValue() - 1;
                        // Scans back from target - 1 for the nearest passing index and sets split
                        // just after it, or to first if no index passes.
                        while (true) {
                            if (split < first) {
                                split = first;
                                break;
                            }
                            if (((Boolean) charPredicate.test(split)).booleanValue()) {
                                split++;
                                break;
                            }
                            split--;
                        }
                        ArrayList combined = new ArrayList();
                        CollectionUtils.addAll(combined, groupIndices(first, split, charPredicate));
                        int cursor = num.intValue();
                        ArrayList backward = new ArrayList();
                        // Pairs backwards from target down to split so that target starts a new
                        // pair. For range 0..5 with target 3 and no index passing, split is 0 and
                        // the backward pass gives (1,2) and 0. Then 3..5 gives (3,4) and 5, so the
                        // result is 0, (1,2), (3,4), 5.
                        while (cursor > split) {
                            if (((Boolean) charPredicate.test(cursor - 1)).booleanValue()) {
                                backward.add(new SingleSegment(cursor - 1));
                            } else {
                                if (cursor - 2 >= split && !((Boolean) charPredicate.test(cursor - 2)).booleanValue()) {
                                    backward.add(new RangeSegment(cursor - 2, cursor - 1));
                                    cursor -= 2;
                                    continue;
                                }
                                backward.add(new SingleSegment(cursor - 1));
                            }
                            cursor--;
                        }
                        // Reversing restores ascending order before the forward part is appended.
                        Collections.reverse(backward);
                        CollectionUtils.addAll(combined, backward);
                        CollectionUtils.addAll(combined, groupIndices(num.intValue(), end, charPredicate));
                        pageSegments = combined;
                    } else {
                        pageSegments = groupIndices(first, end, charPredicate);
                    }
                } else {
                    pageSegments = groupIndices(first, end, charPredicate);
                }
            }
            CollectionUtils.addAll(segments, pageSegments);
        }
        return new SegmentList(segments);
    }

    /**
     * Copies set in iteration order and leaves out only the first element that areEqual matches
     * with obj.
     */
    public static LinkedHashSet dropThrough(Set set, Object obj) {
        set.getClass();
        LinkedHashSet linkedHashSet = new LinkedHashSet(CollectionSizing.capacityFor(set.size()));
        boolean removed = false;
        for (Object element : set) {
            boolean keep = true;
            if (!removed && ReaderUiKt.areEqual(element, obj)) {
                removed = true;
                keep = false;
            }
            if (keep) {
                linkedHashSet.add(element);
            }
        }
        return linkedHashSet;
    }

    /**
     * A non-Collection iterable is first turned into a collection, and an empty one returns a copy
     * of set. A Set is filtered with contains for each element, and any other collection goes
     * through removeAll on a LinkedHashSet copy. Either way, the order of set is kept.
     */
    public static Set minusAll(Set set, Iterable iterable) {
        Collection collection;
        if (iterable instanceof Collection) {
            collection = (Collection) iterable;
        } else {
            collection = IterableUtils.toCollection(iterable);
        }
        if (collection.isEmpty()) {
            return IterableUtils.toSetCopy((Iterable) set);
        }
        if (collection instanceof Set) {
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            for (Object obj : (Iterable) set) {
                if (!((Set) collection).contains(obj)) {
                    linkedHashSet.add(obj);
                }
            }
            return linkedHashSet;
        }
        LinkedHashSet linkedHashSet2 = new LinkedHashSet((Collection) set);
        linkedHashSet2.removeAll(collection);
        return linkedHashSet2;
    }

    /**
     * Sizes the result for set plus iterable, or for twice the size of set when iterable's size is
     * unknown; a set of 3 plus a list of 2 is sized for 5. Elements of set come first, then new
     * elements from iterable in order.
     */
    public static LinkedHashSet plusAll(Set set, Iterable iterable) {
        set.getClass();
        iterable.getClass();
        Number sizeOrNull;
        if (iterable instanceof Collection) {
            sizeOrNull = ((Collection) iterable).size();
        } else {
            sizeOrNull = null;
        }
        int size;
        if (sizeOrNull != null) {
            size = set.size() + sizeOrNull.intValue();
        } else {
            size = set.size() * 2;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet(CollectionSizing.capacityFor(size));
        linkedHashSet.addAll((Collection) set);
        CollectionUtils.addAll(linkedHashSet, iterable);
        return linkedHashSet;
    }

    /**
     * Sized for one extra element. An element already present leaves the set's order unchanged.
     */
    public static LinkedHashSet plusElement(Set set, Object obj) {
        set.getClass();
        LinkedHashSet linkedHashSet = new LinkedHashSet(CollectionSizing.capacityFor(set.size() + 1));
        linkedHashSet.addAll((Collection) set);
        linkedHashSet.add(obj);
        return linkedHashSet;
    }

    /**
     * Maps a save outcome to a message, or to null when success or cancellation needs none. str is
     * the item name inserted at %@.
     */
    public static DisplayText toSaveError(OutcomeError outcomeError, String str) {
        if (outcomeError.equals(SaveSucceeded.INSTANCE) || outcomeError.equals(Cancelled.INSTANCE)) {
            return null;
        }
        if (outcomeError.equals(NothingToSave.INSTANCE)) {
            return new LocalizedText("保存できるファイルがありません", EmptyArgs.of(new Object[0]));
        }
        if (outcomeError instanceof FileSizeInfo) {
            // The message shows the missing space: required 500 and available 200 give 300 bytes.
            long shortfall = ((FileSizeInfo) outcomeError).requiredBytes - ((FileSizeInfo) outcomeError).availableBytes;
            return new LocalizedText("空き容量が足りません（あと %@ 必要です）", EmptyArgs.of(new Object[]{new ByteCount(shortfall)}));
        }
        // An unreachable host gives a two-part message: the failure naming str, followed by a
        // connection hint.
        if (outcomeError.equals(MacUnreachable.INSTANCE)) {
            List of = EmptyArgs.of(new Object[]{str});
            return new CompositeMessage(CoroutineUtils.listOf(new DisplayText[]{new LocalizedText("「%@」を保存できませんでした", of), new LocalizedText("Mac に繋がりません。Mac 版が起動していて「端末と共有」が ON か確かめてください。", EmptyArgs.of(new Object[0]))}));
        }
        // Outcomes outside the listed failure kinds go to WhenBranches.noMatch before null is
        // returned.
        if (!outcomeError.equals(VerificationFailed.INSTANCE) && !outcomeError.equals(ShelfUnavailable.INSTANCE) && !outcomeError.equals(TransferFailed.INSTANCE) && !outcomeError.equals(AlreadySaving.INSTANCE) && !outcomeError.equals(InvalidNames.INSTANCE) && !outcomeError.equals(ListingChanged.INSTANCE)) {
            WhenBranches.noMatch();
            return null;
        }
        return new LocalizedText("「%@」を保存できませんでした", EmptyArgs.of(new Object[]{str}));
    }

    /**
     * Sends pendingIntent. On API level 34 and newer it attaches basic ActivityOptions that allow
     * a background start, using allowStartMode from level 36 and allowLaunch below that.
     */
    public static void sendPendingIntent(PendingIntent pendingIntent) {
        try {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 34) {
                try {
                    ActivityOptions makeBasic = ActivityOptions.makeBasic();
                    if (sdk >= 36) {
                        BackgroundLaunch.allowStartMode(makeBasic);
                    } else {
                        BackgroundLaunch.allowLaunch(makeBasic);
                    }
                    pendingIntent.send(makeBasic.toBundle());
                    return;
                } catch (PendingIntent.CanceledException e) {
                    Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
                    return;
                }
            }
            // Below level 34 it is sent without options; a cancelled one is logged the same way, and
            // any other failure escapes unwrapped through rethrowUnchecked.
            try {
                pendingIntent.send();
            } catch (PendingIntent.CanceledException e) {
                Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns an immutable one-element set from Collections.singleton.
     */
    public static Set singletonSet(Object obj) {
        Set singleton = Collections.singleton(obj);
        singleton.getClass();
        return singleton;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave unchanged. The RuntimeException return
        // type only lets callers write throw rethrowUnchecked(e).
        throw (T) thrown;
    }
}
