/*
 * Holds the locals of a suspended PageImageLoader.decodeImage call. On resume it records the
 * result, sets the sign bit of resumeFlags and calls decodeImage again, passing placeholder
 * arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachine1 extends Continuation2 {
   public int index;
   public PageSize pageSize;
   public Object backend;
   public CacheKey2 cacheKey;
   public Object cache;
   public boolean includeRgba;
   public boolean flag;
   public long interval;
   public Object result;
   public int resumeFlags;
   public final PageImageLoader loader;

   public SuspendStateMachine1(PageImageLoader loader, Continuation completion) {
      super(completion);
      this.loader = loader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resumeFlags |= Integer.MIN_VALUE;
      return this.loader.decodeImage(0, null, null, false, this);
   }
}
