/*
 * Kinds 0 to 5 of ReaderTask and the constructor of kind 3, which no code builds: a scheduled
 * job's start (TaskRunner, Scheduler, TaskHandle), animation frames fed into scrolling
 * (ScrollHandler, AnimationFrame), a set of animation entries driven by frame times
 * (TransitionClock, AnimationEntry), the measured sizes of a layout line summed (LineLayout,
 * MeasuredLine), an item scope installed (LayoutStateHolder, SlotState, LayoutScheduler) and a
 * decay's deltas consumed (DeltaConsumer, StopCondition), over types no file holds. They go back
 * into ReaderTask when a caller of them comes in; its default kind, the page item by number, is the
 * reader's open pass's.
 */
// the constructor of kind 3
   /**
    * Fixes kind to 3, so the four stored values feed the line-summing branch in the order list,
    * state, items, scope.
    */
   public ReaderTask(ArrayList list, IntValue state, List items, int flags, LineLayout scope) {
      this.kind = 3;
      this.list = list;
      this.state = state;
      this.items = items;
      this.scope = scope;
   }

// from invoke, kinds 0 to 5
      case 0: {
         TaskState taskState = (TaskState) listValue;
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
            wrapper.handle = handle;
            taskState.activeTask = handle;
         }

         return new EffectResult((byte) 1);
      }
      case 1: {
         unnamed.FloatValue previousValue = (unnamed.FloatValue) listValue;
         ScrollHandler decayAnimationSpec = (ScrollHandler) stateValue;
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
         pinnedValue.value = ((Number) it.animation.converter.fromVector(it.velocityVector)).floatValue();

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
         FrameClockScope frameScope = (FrameClockScope) scopeValue;
         long frameTimeNanos = (Long) input;
         StateHolder overrideNanos = (StateHolder) animatedNanosState.getValue();
         // When an override state is present, its value replaces the frame time as the current
         // time for this frame.
         long nowNanos = overrideNanos != null ? ((Number) overrideNanos.getValue()).longValue() : frameTimeNanos;
         long startTime = state.startTime;
         NodeStack entries = state.entries;
         // Restart every entry on the first frame or when the duration scale changed
         if ((startTime == Long.MIN_VALUE) || animationSpeedFactor.value != StringEncoder.scaleOf(frameScope.context())) {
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

            animationSpeedFactor.value = StringEncoder.scaleOf(frameScope.context());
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
         IntValue sum = (IntValue) stateValue;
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
            LayoutAxis mainAxisSize = positionedItem.orientation;
            PackedSizeList current = it.sizes;
            long extent;
            if (mainAxisSize == LayoutAxis.Vertical) {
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
         if (sum.value != sizes.size()) {
            ++sum.value;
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
