/*
 * Members of ViewerUtilsKt that no code in the app root's closure calls: findTaggedAncestor,
 * castSegment and removeKey have no callers. They go back into the class
 * when a caller of them comes in.
 */
// from ViewerUtilsKt, method findTaggedAncestor
   /**
    * Walks up from view through its View parents and returns the first TaggedOwner stored under
    * this tag id on any of them, starting with view itself.
    */
   public static final TaggedOwner findTaggedAncestor(View view) {
      // getClass() rejects a null starting view with NullPointerException. A later null only means
      // the walk reached a parent that is not a View.
      view.getClass();

      while(true) {
         TaggedOwner owner = null;
         if (view == null) {
            return null;
         }

         Object tag = view.getTag(2131034219);
         if (tag instanceof TaggedOwner) {
            owner = (TaggedOwner)tag;
         }

         if (owner != null) {
            return owner;
         }

         ViewParent parent = ComposeUtils.parentOf(view);
         if (parent instanceof View) {
            view = (View)parent;
         } else {
            view = null;
         }
      }
   }
// from ViewerUtilsKt, method castSegment
   /**
    * Values other than the CLOSED sentinel are cast directly, so a value of another type fails
    * with ClassCastException.
    */
   public static final Segment castSegment(Object value) {
      if (value != TestTagModifier.CLOSED) {
         return (Segment)value;
      } else {
         Logger.throwError("Does not contain segment");
         return null;
      }
   }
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
