/*
 * Packs six unrelated callbacks into one ValueCallback: the byte kind picks a branch in invoke,
 * and the four Object fields hold that branch's captured values, which are cast back to the needed
 * types on every call. The branches start a scheduled job, feed animation frames into scrolling,
 * drive a set of animation entries from frame times, sum the measured sizes of a layout line,
 * install an item scope, and resolve a page item by number. Most branches return Unit. The first,
 * fifth and last return a new or found object instead. The field types must match the kind, or the
 * casts throw ClassCastException. The page lookup is the one the reader's open pass builds its first
 * page window with (kind 6).
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;


public final class ReaderTask implements ValueCallback {
   public final Object list;
   public final Object state;
   public final Object items;
   public final Object scope;
   /**
    * Selects the branch in invoke. Values 0 to 5 have their own case, and any other value falls to
    * the page lookup.
    */
   public final byte kind;

   /**
    * Fixes kind to 3, so the four stored values feed the line-summing branch in the order list,
    * state, items, scope.
    */
   public ReaderTask(ArrayList list, Ref.IntRef state, List items, int flags, LineLayout scope) {
      this.kind = 3;
      this.list = list;
      this.state = state;
      this.items = items;
      this.scope = scope;
   }

   public ReaderTask(Object list, Object state, Object items, Object scope, byte kind) {
      this.kind = kind;
      this.list = list;
      this.state = state;
      this.items = items;
      this.scope = scope;
   }

   @Override
   public final Object invoke(Object input) {
      byte kind = this.kind;
      int total = 0;
      Unit result = Unit.INSTANCE;
      Object scopeValue = this.scope;
      Object itemsValue = this.items;
      Object stateValue = this.state;
      Object listValue = this.list;

      switch (kind) {
      case 0: {
         ScheduledTask taskState = (ScheduledTask) listValue;
         TaskRunner runner = (TaskRunner) stateValue;
         CoroutineContext context = (CoroutineContext) itemsValue;
         TaskKey key = (TaskKey) scopeValue;
         // When the state is not ready, nothing is scheduled, but a result object is still
         // returned.
         if (taskState.isReady()) {
            FileStorage storage = taskState.storage;
            StateHandler noRedirectRest = taskState.primaryHandler;
            StateHandler moshi = taskState.secondaryHandler;

            RegexWrapper wrapper = new RegexWrapper();
            ActionJob action = new ActionJob(storage, noRedirectRest, wrapper, (byte) 25);
            Scheduler scheduler = runner.scheduler;
            scheduler.schedule(context, key, action, moshi);
            // The handle is created only after scheduling and is then published to the runner, the
            // wrapper and the task state, so all three refer to the same job.
            TaskHandle handle = new TaskHandle(runner, scheduler);
            runner.current.set(handle);
            wrapper.pattern = handle;
            taskState.activeTask = handle;
         }

         return new EffectResult((byte) 1);
      }
      case 1: {
         unnamed.FloatValue previousValue = (unnamed.FloatValue) listValue;
         ScrollScope decayAnimationSpec = (ScrollScope) stateValue;
         unnamed.FloatValue pinnedValue = (unnamed.FloatValue) itemsValue;
         AnimationFrame it = (AnimationFrame) input;
         float previous = previousValue.value;
         float current = ((Number) it.valueState.getValue()).floatValue();
         // delta is how far the animated value moved since the last frame. For example, going from
         // 40 to 50 gives 10, and that amount is handed to scrollBy.
         float delta = current - previous;
         float projection = decayAnimationSpec.scrollBy(delta);
         // The previous value advances even when the scroll is cut short, so the next frame's
         // delta is measured from the new animated value.
         previousValue.value = ((Number) it.valueState.getValue()).floatValue();
         pinnedValue.value = ((Number) it.animation.converter.fromVector.invoke(it.velocityVector)).floatValue();

         // Cancel the animation once the scroll no longer takes up the animated delta
         float difference = Math.abs(delta - projection);
         // For example, a delta of 10 of which scrollBy consumes only 9.2 leaves 0.8, which is
         // above the 0.5 tolerance, so the animation is stopped and its cancel callback runs.
         if (difference > 0.5f) {
            it.runningState.setValue(Boolean.FALSE);
            it.onCancel.invoke();
         }

         return result;
      }
      case 2: {
         MutableState animatedNanosState = (MutableState) listValue;
         TransitionClock state = (TransitionClock) stateValue;
         unnamed.FloatValue animationSpeedFactor = (unnamed.FloatValue) itemsValue;
         CoroutineScope frameScope = (CoroutineScope) scopeValue;
         long frameTimeNanos = (Long) input;
         State overrideNanos = (State) animatedNanosState.getValue();
         // When an override state is present, its value replaces the frame time as the current
         // time for this frame.
         long nowNanos = overrideNanos != null ? ((Number) overrideNanos.getValue()).longValue() : frameTimeNanos;
         long startTime = state.startTime;
         NodeStack entries = state.entries;
         // Restart every entry on the first frame or when the duration scale changed
         if ((startTime == Long.MIN_VALUE) || animationSpeedFactor.value != StringEncoder.scaleOf(frameScope.getCoroutineContext())) {
            // The start time takes the real frame time, not the override, and every entry is
            // flagged to restart relative to it.
            state.startTime = frameTimeNanos;
            Object[] entryArray = entries.items;
            int entryCount = entries.size;

            int index;
            for (index = 0; index < entryCount; ++index) {
               AnimationEntry entry = (AnimationEntry) entryArray[index];
               entry.needsRestart = true;
            }

            animationSpeedFactor.value = StringEncoder.scaleOf(frameScope.getCoroutineContext());
         }

         float speed = animationSpeedFactor.value;
         AnimationEntry entry;
         if (speed == 0.0F) {
            // Animations are disabled: jump straight to the target values
            Object[] entryArray = entries.items;
            int entryCount = entries.size;

            for (int index = 0; index < entryCount; ++index) {
               entry = (AnimationEntry) entryArray[index];
               Object targetValue = entry.animation.targetValue;
               entry.valueState.setValue(targetValue);
               entry.needsRestart = true;
            }
         } else {
            // Elapsed time is divided by the scale. For example, 200,000,000 ns elapsed at a scale
            // of 2 gives a play time of 100,000,000 ns, and the cast to long drops any fraction.
            long playTimeNanos = (long) ((nowNanos - state.startTime) / speed);
            Object[] entryArray = entries.items;
            int entryCount = entries.size;
            boolean finished = true;

            for (int index = 0; index < entryCount; ++index) {
               entry = (AnimationEntry) entryArray[index];
               boolean isImmediateFinished = entry.finished;
               if (!isImmediateFinished) {
                  entry.owner.runningState.setValue(Boolean.FALSE);
                  if (entry.needsRestart) {
                     entry.needsRestart = false;
                     // A restarting entry takes the current play time as its offset, so its own
                     // elapsed time begins at zero on this frame.
                     entry.startOffset = playTimeNanos;
                  }

                  long playTimeMillis = playTimeNanos - entry.startOffset;
                  Object target = entry.animation.valueAt(playTimeMillis);
                  entry.valueState.setValue(target);
                  isImmediateFinished = entry.animation.isFinishedAt(playTimeMillis);
                  entry.finished = isImmediateFinished;
               }

               if (!isImmediateFinished) {
                  finished = false;
               }
            }

            // The overall running flag stays true while any entry is unfinished. An empty entry
            // list counts as finished.
            state.runningState.setValue(!finished);
         }

         return result;
      }
      case 3: {
         List hasStretchItem = (List) listValue;
         Ref.IntRef sum = (Ref.IntRef) stateValue;
         List sizes = (List) itemsValue;
         LineLayout positionedItem = (LineLayout) scopeValue;
         MeasuredLine it = (MeasuredLine) input;
         PackedSizeList iterator = it.sizes;
         // A null size list counts as zero items, which leaves the total at 0.
         int count = iterator != null ? iterator.count() : 0;

         int index = 0;
         int limit = count;

         // Sum the extents of all items along the main axis
         while (index < limit) {
            int itemIndex = index++;
            Orientation mainAxisSize = positionedItem.orientation;
            PackedSizeList current = it.sizes;
            long extent;
            if (mainAxisSize == Orientation.vertical) {
               long packed = current != null ? current.get(itemIndex) : 0L;
               // Vertical lines read the low 32 bits and other orientations the high 32 bits. For
               // example, with packed 0x00000064000000C8 the vertical extent is 200 and the other
               // is 100.
               extent = 4294967295L & packed;
            } else {
               long packed = current != null ? current.get(itemIndex) : 0L;
               extent = packed >> 32;
            }

            // Extents are summed as int, so totals beyond the int range wrap.
            total += (int) extent;
         }

         if (hasStretchItem != null) {
            // A null list skips recording. Otherwise one total is appended per measured line.
            hasStretchItem.add(total);
         }

         // The counter is incremented on each call unless it already equals the size of sizes.
         if (sum.element != sizes.size()) {
            ++sum.element;
         }

         return result;
      }
      case 4: {
         LayoutStateHolder holder = (LayoutStateHolder) listValue;
         ComposableCache maxRecycledForProvider = (ComposableCache) stateValue;
         SlotState removeSlot = (SlotState) itemsValue;
         LayoutScheduler transitionProgress = (LayoutScheduler) scopeValue;
         // The new item scope is stored on the holder before the returned action wraps that same
         // holder.
         holder.itemScope = new ItemScope(maxRecycledForProvider, removeSlot, transitionProgress);

         return new ActionWrapper(holder, (byte) 8);
      }
      case 5: {
         unnamed.FloatValue rebound = (unnamed.FloatValue) listValue;
         DeltaConsumer decay = (DeltaConsumer) stateValue;
         TimeoutScope sequenceScope = (TimeoutScope) itemsValue;
         StopCondition animatable = (StopCondition) scopeValue;
         AnimationFrame stopped = (AnimationFrame) input;
         float current = ((Number) stopped.valueState.getValue()).floatValue();
         // targetValue is the part of the animated value not yet applied. For example, a current
         // value of 30 against a rebound of 25 gives 5, and if all 5 is consumed, rebound becomes
         // 30.
         float targetValue = current - rebound.value;
         if (!BuildersKt.isNegligible(targetValue)) {
            float spec = decay.consume(sequenceScope, targetValue);
            float target = targetValue - spec;
            if (BuildersKt.isNegligible(target)) {
               rebound.value += targetValue;
            } else {
               // The delta was not fully consumed: stop the animation
               stopped.runningState.setValue(Boolean.FALSE);
               stopped.onCancel.invoke();

               return result;
            }
         }

         // The stop condition sees the running total applied so far. It is checked even when this
         // frame's delta was negligible.
         boolean shouldStop = (Boolean) animatable.invoke(rebound.value);
         if (shouldStop) {
            stopped.runningState.setValue(Boolean.FALSE);
            stopped.onCancel.invoke();
         }

         return result;
      }
      default: {
         ArrayList list = (ArrayList) listValue;
         List displayPages = (List) stateValue;
         BookLoader loader = (BookLoader) itemsValue;
         BookSession session = (BookSession) scopeValue;
         Integer index = (Integer) input;
         int intValue = index;
         // indexOf gives -1 when the page number is absent from displayPages. That position picks
         // the entry in list, and when no item comes back, the loader resolves the page from the
         // session using the raw page number.
         int position = displayPages.indexOf(index);
         PageItem item = (PageItem) CollectionJoiner.getOrNull(position, list);
         return item == null ? loader.resolveNode(session, intValue, null) : item;
      }
      }
   }
}
