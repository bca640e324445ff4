/*
 * Holds the state of a suspended CoreHelper.fetchRecord call. On resume it stores the result, sets
 * the sign bit of resumeFlags and calls fetchRecord again with itself.
 */
package unnamed;

public final class SuspendStateMachine0 extends Continuation2 {
   public Object result;
   public int resumeFlags;
   public final CoreHelper helper;

   public SuspendStateMachine0(CoreHelper helper, Continuation2 completion) {
      super(completion);
      this.helper = helper;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resumeFlags |= Integer.MIN_VALUE;
      return this.helper.fetchRecord(null, this);
   }
}
