/*
 * Places the items of a lazy list (kind 0) or a grid (any other kind): every placement in
 * updaters, then every one in listeners, is placed into the given PlacementScope. The scope's
 * placingItems flag is true only while those calls run, and the state value is read once
 * afterwards with its result dropped.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class ListUpdater implements ValueCallback {
   public final List listeners;
   public final ArrayList updaters;
   public final MutableState valueState;
   public final byte kind;

   public ListUpdater(MutableState valueState, ArrayList updaters, List listeners, boolean flag, byte kind) {
      this.kind = kind;
      this.valueState = valueState;
      this.updaters = updaters;
      this.listeners = listeners;
   }

   @Override
   public final Object invoke(Object values) {
      byte kind = this.kind;
      List listeners = this.listeners;
      ArrayList updaters = this.updaters;
      MutableState valueState = this.valueState;
      Unit result = Unit.INSTANCE;
      PlacementScope scope = (PlacementScope) values;

      switch (kind) {
      case 0: {
         scope.placingItems = true;
         int size = updaters.size();

         int i;
         for (i = 0; i < size; ++i) {
            ((MeasuredItem) updaters.get(i)).place(scope);
         }

         // The second list is placed only after the first is fully placed, and this order is kept
         // on every pass.
         size = listeners.size();

         for (i = 0; i < size; ++i) {
            ((MeasuredItem) listeners.get(i)).place(scope);
         }

         scope.placingItems = false;
         valueState.getValue();

         return result;
      }
      default: {
         scope.placingItems = true;
         int size = updaters.size();

         int i;
         for (i = 0; i < size; ++i) {
            ((MeasuredItem) updaters.get(i)).place(scope);
         }

         size = listeners.size();

         for (i = 0; i < size; ++i) {
            ((MeasuredItem) listeners.get(i)).place(scope);
         }

         scope.placingItems = false;
         valueState.getValue();

         return result;
      }
      }
   }
}
