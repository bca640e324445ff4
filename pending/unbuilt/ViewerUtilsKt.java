/*
 * A member of ViewerUtilsKt that no code calls (removeKey: the Compose runtime's removal from its
 * shared ordered set of running recomposers, held in a state flow that no file holds).
 */
// from ViewerUtilsKt, method removeKey
   // Removes the key from the shared linked ordered set, relinking its neighbours.
   public static void removeKey(MapKey key) {
      MutableStateFlow flow;
      ReaderState value;
      ReaderState updated;
      do {
         flow = StateHolder.state;
         value = (ReaderState)flow.getValue();
         PersistentMap map = value.links;
         MapEntry2 link = (MapEntry2)map.get(key);
         if (link == null) {
            updated = value;
         } else {
            Object previous = link.previous;
            Object next = link.next;
            MapNode root = map.root;
            // A null key hashes to 0. The size drops by one only when the root actually changed,
            // which means the key was really removed.
            MapNode newRoot = root.remove(key != null ? key.hashCode() : 0, 0, key);
            if (root != newRoot) {
               if (newRoot == null) {
                  map = PersistentMap.EMPTY;
               } else {
                  map = new PersistentMap(newRoot, map.size - 1);
               }
            }

            SampleStorageHelper endMarker = SampleStorageHelper.endMarker;
            // endMarker marks a missing neighbour. The removed link's predecessor gets the removed
            // link's successor as its next, and the successor gets the predecessor as its
            // previous.
            if (previous != endMarker) {
               Object previousLink = map.get(previous);
               previousLink.getClass();
               MapEntry2 previousEntry = (MapEntry2)previousLink;
               map = map.put(previous, new MapEntry2(previousEntry.previous, next));
            }

            if (next != endMarker) {
               Object nextLink = map.get(next);
               nextLink.getClass();
               MapEntry2 nextEntry = (MapEntry2)nextLink;
               map = map.put(next, new MapEntry2(previous, nextEntry.next));
            }

            // With no predecessor, the successor becomes first; otherwise first is unchanged. For
            // a list A, B, C, removing A makes B first and removing B leaves A first.
            Object first = previous != endMarker ? value.first : next;
            if (next != endMarker) {
               // With a successor, last stays as before; otherwise the predecessor becomes last,
               // so removing C from A, B, C makes B last.
               previous = value.last;
            }

            updated = new ReaderState(first, previous, map);
         }
      } while (value != updated && !flow.compareAndSet(value, updated));
   }
