/*
 * Passes a transform matrix to the current text input node so the node can map it to screen
 * coordinates. The node is read from the adapter on every call, and nothing happens when there is
 * none or the node is detached.
 */
package unnamed;

import kotlin.Unit;

public final class LocalToScreenFunction extends Callback0 implements ValueCallback {
   public final AdapterHost adapter;

   public LocalToScreenFunction(AdapterHost adapter) {
      super(1, DividerFactory.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
      this.adapter = adapter;
   }

   @Override
   public final Object invoke(Object input) {
      float[] matrix = ((LocalPoints) input).values;
      TextInputNode node = (TextInputNode) this.adapter.inputNode.getValue();
      if (node != null) {
         if (!node.isAttached()) {
            node = null;
         }

         if (node != null) {
            node.transformToScreen(matrix);
         }
      }

      return Unit.INSTANCE;
   }
}
