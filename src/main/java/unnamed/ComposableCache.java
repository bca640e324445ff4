/*
 * Caches one composable content lambda per item key in an MutableScatterMap and answers content-type
 * lookups by key. composableFor reuses an entry whose index and content type still match.
 * Otherwise it replaces the entry with a new CachedContent, and the lambda itself is built only on
 * first request. lookupValue checks the cache before asking the provider's item list.
 */
package unnamed;

import androidx.collection.MutableScatterMap;

public final class ComposableCache {
   public final SavedStateStore source;
   public final MutableScatterMap cache;
   public final Action0 provider;

   public ComposableCache(SavedStateStore source, Action0 provider) {
      this.source = source;
      this.provider = provider;
      long[] emptySlots = LongArrayHolder.EMPTY;
      this.cache = new MutableScatterMap();
   }

   public final SuspendFunction2 composableFor(int paramCount, Object key, Object value) {
      MutableScatterMap cache = this.cache;
      CachedContent entry = (CachedContent) cache.get(key);
      // Reuse the cached lambda while index and content type are unchanged
      if (entry != null && entry.index == paramCount && ReaderUiKt.areEqual(entry.contentType, value)) {
         ComposableLambda content = entry.content;
         if (content == null) {
            ComposableCache owner = (ComposableCache) entry.owner;
            LambdaDispatcher dispatcher = new LambdaDispatcher(owner, entry, (byte) 18);
            content = new ComposableLambda(818252804, true, dispatcher);
            entry.content = content;
         }
         return content;
      }

      CachedContent created = new CachedContent(this, paramCount, key, value);
      cache.put(key, created);
      ComposableLambda content = created.content;
      if (content == null) {
         LambdaDispatcher dispatcher = new LambdaDispatcher(this, created, (byte) 18);
         return created.content = new ComposableLambda(818252804, true, dispatcher);
      }
      return content;
   }

   public final Object lookupValue(Object key) {
      if (key != null) {
         CachedContent entry = (CachedContent) this.cache.get(key);
         if (entry != null) {
            return entry.contentType;
         }

         ItemProvider items = (ItemProvider) this.provider.invoke();
         int index = items.indexOf(key);
         // A null key, or a key unknown to both the cache and the provider, yields null.
         if (index != -1) {
            return items.contentTypeAt(index);
         }
      }

      return null;
   }
}
