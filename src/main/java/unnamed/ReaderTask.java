/*
 * Packs six unrelated callbacks into one ValueCallback: the byte kind picks a branch in invoke,
 * and the four Object fields hold that branch's captured values, which are cast back to the needed
 * types on every call. The branches start a scheduled job, feed animation frames into scrolling,
 * drive a set of animation entries from frame times, sum the measured sizes of a layout line,
 * install an item scope, and resolve a page item by number. Most branches return Unit. The first,
 * fifth and last return a new or found object instead. The field types must match the kind, or the
 * casts throw ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;


public final class ReaderTask implements ValueCallback {
   public final Object list;
   public final Object state;
   public final Object items;
   public final Object scope;
   /**
    * Selects the branch in invoke. Values 0 to 5 have their own case, and any other value falls to
    * the page lookup.
    */
   public final byte kind;

   public ReaderTask(Object list, Object state, Object items, Object scope, byte kind) {
      this.kind = kind;
      this.list = list;
      this.state = state;
      this.items = items;
      this.scope = scope;
   }

   @Override
   public final Object invoke(Object input) {
      byte kind = this.kind;
      int total = 0;
      Unit result = Unit.INSTANCE;
      Object scopeValue = this.scope;
      Object itemsValue = this.items;
      Object stateValue = this.state;
      Object listValue = this.list;

      switch (kind) {
      // Kinds 0 to 5 wait in pending/unbuilt.
      default: {
         ArrayList list = (ArrayList) listValue;
         List displayPages = (List) stateValue;
         BookLoader loader = (BookLoader) itemsValue;
         BookSession session = (BookSession) scopeValue;
         Integer index = (Integer) input;
         int intValue = index;
         // indexOf gives -1 when the page number is absent from displayPages. That position picks
         // the entry in list, and when no item comes back, the loader resolves the page from the
         // session using the raw page number.
         int position = displayPages.indexOf(index);
         PageItem item = (PageItem) CollectionJoiner.getOrNull(position, list);
         return item == null ? loader.resolveNode(session, intValue, null) : item;
      }
      }
   }
}
