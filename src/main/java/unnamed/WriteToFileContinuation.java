/*
 * Holds resume state for ReadingProgressStore.writeToFile, keeping the result, the label and two
 * Mutex values across suspensions. invokeSuspend sets the top bit of label and re-enters writeToFile
 * with this object.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

public final class WriteToFileContinuation extends ContinuationBase {
   public Mutex leftBuffer;
   public Mutex rightBuffer;
   public Object result;
   public int label;
   public final ReadingProgressStore owner;

   public WriteToFileContinuation(ReadingProgressStore store, ContinuationBase completion) {
      super(completion);
      this.owner = store;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      label |= Integer.MIN_VALUE;
      return owner.writeToFile(this);
   }
}
