/*
 * Exposes a Composer's children and focus state as a context element under the shared DefaultKey.
 * Lookup, key removal and combination with other context sets are handed to CacheKeys helpers.
 */
package unnamed;

import java.util.List;

public final class KeyedModifier implements ChildrenProvider, ContextElement {
   /**
    * One static instance, so every KeyedModifier reports the same key.
    */
   public static final ComicBookLoader DefaultKey = new ComicBookLoader((byte)11, false);
   public final Composer density;

   public KeyedModifier(final Composer density) {
      super();
      this.density = density;
   }

   @Override
   public ContextSet find(ContextKey key) {
      return CacheKeys.withoutKey(this, key);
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
      return CacheKeys.plusContext(this, context);
   }

   @Override
   public ContextElement takeKey(ContextKey key) {
      return CacheKeys.elementFor(this, key);
   }

   @Override
   public Object foldIn(SuspendFunction2 operation, Object initial) {
      return operation.invoke(initial, this);
   }
}
