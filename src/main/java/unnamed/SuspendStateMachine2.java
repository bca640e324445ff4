/*
 * Holds the state of a suspended StateMachineHelper.resume call. On resume it stores the result,
 * sets the sign bit of resumeFlags and re-enters resume with placeholder arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendStateMachine2 extends Continuation2 {
   public DataSource source;
   public FlowCollector state;
   public boolean flag;
   public Object result;
   public int resumeFlags;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resumeFlags |= Integer.MIN_VALUE;
      return StateMachineHelper.resume(null, false, null, this);
   }

   public SuspendStateMachine2(Continuation completion) {
      super(completion);
   }
}
