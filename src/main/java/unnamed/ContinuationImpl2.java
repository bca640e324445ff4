/*
 * Holds a suspended call's state for PageLoader.storeSize. On resumption it records the result,
 * marks itself resumed, and calls storeSize again with itself so the call continues from its saved
 * state.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

public final class ContinuationImpl2 extends Continuation2 {
   public Object input;
   public int state;
   public Mutex sourceHandle;
   public final PageLoader owner;

   public ContinuationImpl2(PageLoader owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.input = result;
      // flag that this continuation is being resumed
      this.state |= Integer.MIN_VALUE;
      return this.owner.storeSize(this);
   }
}
