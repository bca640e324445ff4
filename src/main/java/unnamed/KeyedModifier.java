/*
 * Exposes a ChildrenState's children and focus state as a context element under the shared
 * DefaultKey. Lookup, key removal and combination with other context sets are handed to ContextSets.
 */
package unnamed;

import java.util.List;

public final class KeyedModifier implements ChildrenProvider, ContextElement {
   /**
    * One static instance, so every KeyedModifier reports the same key.
    */
   public static final ComicBookLoader DefaultKey = new ComicBookLoader((byte)11, false);
   public final ChildrenState density;

   public KeyedModifier(final ChildrenState density) {
      super();
      this.density = density;
   }

   @Override
   public ContextSet find(ContextKey key) {
      return ContextSets.get(this, key);
   }

   @Override
   public List children(Integer index) {
      return this.density.getChildren();
   }

   @Override
   public boolean isFocused() {
      return this.density.focused;
   }

   @Override
   public ContextKey getKey() {
      return DefaultKey;
   }

   @Override
   public ContextSet combine(ContextSet context) {
      return ContextSets.plus(this, context);
   }

   @Override
   public ContextElement takeKey(ContextKey key) {
      return ContextSets.minusKey(this, key);
   }

   @Override
   public Object foldIn(SuspendFunction2 operation, Object initial) {
      return operation.invoke(initial, this);
   }
}
