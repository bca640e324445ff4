/*
 * Holds resume state for ReadingProgressStore.writeToFile, keeping the result, the label and two
 * hf1 values across suspensions. invokeSuspend sets the top bit of label and re-enters writeToFile
 * with this object.
 */
package unnamed;

public final class WriteToFileContinuation extends ContinuationBase {
   public hf1 leftBuffer;
   public hf1 rightBuffer;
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
