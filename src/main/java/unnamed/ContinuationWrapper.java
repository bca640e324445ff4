/*
 * Resume state for CoreHelper.awaitState. invokeSuspend records the value it was resumed with,
 * sets the top bit of label and calls awaitState again with itself.
 */
package unnamed;

public final class ContinuationWrapper extends ContinuationBase {
   public Object result;
   public int label;
   public final CoreHelper owner;

   public ContinuationWrapper(CoreHelper helper, ContinuationBase completion) {
      super(completion);
      this.owner = helper;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      label |= Integer.MIN_VALUE;
      return owner.awaitState(this);
   }
}
