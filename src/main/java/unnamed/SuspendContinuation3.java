/*
 * Resume state for ShelfRepository.loadShelves. Each invokeSuspend stores the resumed value, sets
 * the top bit of label and re-enters loadShelves with this object.
 */
package unnamed;

public final class SuspendContinuation3 extends ContinuationBase {
   public Object result;
   public int label;
   public final ShelfRepository owner;

   public SuspendContinuation3(ShelfRepository repository, ContinuationBase continuationBase) {
      super(continuationBase);
      this.owner = repository;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      label |= Integer.MIN_VALUE;
      return owner.loadShelves(this);
   }
}
