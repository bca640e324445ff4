/*
 * Runs one of several unrelated actions on target, chosen by the kind byte fixed at construction.
 * Each kind casts target to a different type, so a target of the wrong type fails with
 * ClassCastException when run is called. Kinds that produce nothing return Unit.INSTANCE.
 */
package unnamed;

import android.view.inputmethod.BaseInputConnection;

import java.util.Map;
import kotlin.Unit;

public final class LazyAction implements Action0 {
   public final byte kind;
   public final Object target;

   public LazyAction(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      byte currentKind = this.kind;
      Object result = Unit.INSTANCE;
      Object value = this.target;
      switch (currentKind) {
         case 0:
            ModifierNodeBase node = (NodeHandle)value;
            Object resolved;
            // A detached node yields NodeResults.NONE instead of being resolved.
            if (node.attached) {
               resolved = NodeHandle.resolveNode(node);
            } else {
               resolved = NodeResults.NONE;
            }

            result = resolved;
            break;
         case 1:
            ViewFlowCollector host = (ViewFlowCollector)value;
            // Creates a new connection on every call; false marks it as not a full editor.
            result = new BaseInputConnection(host.getView(), false);
            break;
         case 2:
            ResettableNode resettable = (ResettableNode)value;
            // Clears pending before refreshing and invalidating measure and draw, and reports
            // true.
            resettable.pending = null;
            NodeInvalidations.invalidateSemantics(resettable);
            NodeInvalidations.invalidateMeasure(resettable);
            NodeInvalidations.invalidateDraw(resettable);
            result = Boolean.TRUE;
            break;
         case 3:
            ToggleNode toggle = (ToggleNode)value;
            // Passes the opposite of enabled to the listener; enabled itself is not changed here.
            toggle.listener.accept(!toggle.enabled);
            break;
         case 4:
            // Runs the fileStore action, expects a Map, and returns its keys as a list.
            result = CollectionJoiner.toList(((Map)((JsonDataStore)value).fileStore.run()).keySet());
            break;
         // Any other kind stores Unit in placeholderState.
         default:
            ((FlippedPainter)value).placeholderState.setValue(result);
      }

      return result;
   }
}
