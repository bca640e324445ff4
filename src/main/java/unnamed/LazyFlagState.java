/*
 * Decorates a PlaybackSource. isVisible and isEnabled come from two FlagState values over the same
 * ScrollPosition, each wrapped by CompositionCaches.wrap, while every other call goes straight to
 * delegate.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;

public final class LazyFlagState implements PlaybackSource {
   public final PlaybackSource delegate;
   public final State lazyFirst;
   public final State lazySecond;

   public LazyFlagState(final PlaybackSource delegate, final ScrollPosition state) {
      super();
      this.delegate = delegate;
      // The kind 0 flag backs isVisible and the kind 1 flag backs isEnabled.
      this.lazyFirst = CompositionCaches.wrap(new FlagState(state, (byte)0));
      this.lazySecond = CompositionCaches.wrap(new FlagState(state, (byte)1));
   }

   @Override
   public boolean isEnabled() {
      return (Boolean)this.lazySecond.getValue();
   }

   @Override
   public boolean isInProgress() {
      // Completion comes from delegate, not from the position state.
      return this.delegate.isInProgress();
   }

   @Override
   public boolean isVisible() {
      return (Boolean)this.lazyFirst.getValue();
   }

   @Override
   public Object runStep(MutatePriority priority, BinaryFunction block, Continuation continuation) {
      return this.delegate.runStep(priority, block, continuation);
   }

   @Override
   public float scaleValue(float value) {
      return this.delegate.scaleValue(value);
   }
}
