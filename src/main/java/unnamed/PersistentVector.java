/*
 * Keeps an immutable list of more than 32 elements as a trie of 32-slot arrays plus a separate
 * tail array holding the last 1 to 32 elements. Every update copies only the arrays on the path it
 * touches and builds a new PersistentVector that shares everything else with the receiver. Appends
 * fill the tail first and, once it is full, push it into the trie through pushLeaf and pushTail.
 * Inserts and removals inside the trie ripple one element across leaves through a CoreHelper whose
 * payload moves between recursive calls. Bulk edits go through PersistentVectorBuilder.
 */
package unnamed;

import java.util.Arrays;
import java.util.ListIterator;

public final class PersistentVector extends PersistentList {
   /**
    * Top trie node. shift is the bit offset of its level: 0 means root is itself the single full
    * leaf, and each extra level adds 5.
    */
   public final Object[] root;
   /**
    * Holds the elements from tailOffset() up to size - 1 in its leading slots, so it always has 1
    * to 32 of them.
    */
   public final Object[] tail;
   public final int size;
   public final int shift;

   public PersistentVector(Object[] root, Object[] tail, int size, int shift) {
      super();
      this.root = root;
      this.tail = tail;
      this.size = size;
      this.shift = shift;
      boolean largeEnough;
      if (this.getSize() > 32) {
         largeEnough = true;
      } else {
         largeEnough = false;
      }

      // sliceTail hands a 32-element result to SingleNodeList instead, so this class only models
      // sizes above 32; smaller sizes are reported through Preconditions.check.
      if (!largeEnough) {
         Preconditions.check("Trie-based persistent vector should have at least 33 elements, got " + this.getSize());
      }

      int tailLength;
      tailLength = tail.length;
   }

   /**
    * Inserts element at index within the subtree at node and returns a copied node in which every
    * later element of this subtree has moved right by one. The element pushed out of each leaf's
    * last slot travels in carry.payload into slot 0 of the next leaf. Whatever leaves the
    * subtree's final leaf is left in carry.payload for the caller.
    */
   public static Object[] assocNode(Object[] node, int shift, int index, Object element, CoreHelper carry) {
      int slot = ComposeUtils.extractBits(index, shift);
      if (shift != 0) {
         Object[] copy = Arrays.copyOf(node, 32);
         int childShift = shift - 5;
         Object child = node[slot];
         child.getClass();
         copy[slot] = assocNode((Object[])child, childShift, index, element, carry);

         // Only children to the right of the insertion path receive the carried element, each at
         // index 0, which selects slot 0 at every level below. The scan stops at the first empty
         // slot, where the filled part of this node ends.
         while(true) {
            ++slot;
            if (slot >= 32) {
               break;
            }

            if (copy[slot] == null) {
               break;
            }

            child = node[slot];
            child.getClass();
            copy[slot] = assocNode((Object[])child, childShift, 0, carry.payload, carry);
         }

         return copy;
      } else {
         Object[] leaf;
         // From slot 0 every slot is rewritten by the shift and the assignment below, so a fresh
         // array works without copying node.
         if (slot == 0) {
            leaf = new Object[32];
         } else {
            leaf = Arrays.copyOf(node, 32);
         }

         // Moves node[slot..30] one place right. node[31] has no room, so it becomes the carry
         // before element fills the gap.
         ArrayUtils.copyRange(node, leaf, slot + 1, slot, 31);
         carry.payload = node[31];
         leaf[slot] = element;
         return leaf;
      }
   }

   /**
    * Detaches the leaf containing index (the trie's last leaf when called from sliceTail) and
    * returns that leaf in carry.payload. Because the path is the last one, a node whose removed
    * child sat in slot 0 is now empty; it comes back as null so the parent clears that slot.
    */
   public static Object[] popLeaf(Object[] node, int shift, int index, CoreHelper carry) {
      int slot = ComposeUtils.extractBits(index, shift);
      Object[] child;
      // At shift 5 the children are leaves, so the leaf itself is taken and its slot is set to
      // null.
      if (shift == 5) {
         carry.payload = node[slot];
         child = null;
      } else {
         Object next = node[slot];
         next.getClass();
         child = popLeaf((Object[])next, shift - 5, index, carry);
      }

      Object[] result;
      if (child == null && slot == 0) {
         result = null;
      } else {
         result = Arrays.copyOf(node, 32);
         result[slot] = child;
      }

      return result;
   }

   /**
    * Replaces the element at index by copying each node on the path from node down to the leaf;
    * size and structure stay the same.
    */
   public static Object[] setNode(int shift, int index, Object element, Object[] node) {
      int slot = ComposeUtils.extractBits(index, shift);
      Object[] copy = Arrays.copyOf(node, 32);
      if (shift == 0) {
         copy[slot] = element;
      } else {
         Object child = copy[slot];
         child.getClass();
         copy[slot] = setNode(shift - 5, index, element, (Object[])child);
      }

      return copy;
   }

   @Override
   public int getSize() {
      return this.size;
   }

   @Override
   public PersistentList insertAt(int index, Object element) {
      int currentSize = this.size;
      CoroutineLauncher.checkPositionIndex(index, currentSize);
      // An index equal to size is a valid position here and means appending.
      if (index == currentSize) {
         return this.append(element);
      } else {
         int tailStart = this.tailOffset();
         Object[] currentRoot = this.root;
         if (index >= tailStart) {
            return this.insertIntoTail(currentRoot, index - tailStart, element);
         } else {
            // Inserting into the trie pushes its last element out, and that element goes to tail
            // position 0, shifting the tail right.
            CoreHelper carry = new CoreHelper((Object)null, (byte)29);
            return this.insertIntoTail(assocNode(currentRoot, this.shift, index, element, carry), 0, carry.payload);
         }
      }
   }

   @Override
   public PersistentList append(Object element) {
      int tailStart = this.tailOffset();
      int currentSize = this.size;
      int tailSize = currentSize - tailStart;
      Object[] currentRoot = this.root;
      Object[] newTail = this.tail;
      // A tail with room is copied and extended; the trie is not touched.
      if (tailSize < 32) {
         newTail = Arrays.copyOf(newTail, 32);
         newTail[tailSize] = element;
         return new PersistentVector(currentRoot, newTail, currentSize + 1, this.shift);
      } else {
         // A full tail moves into the trie, and the new element starts a fresh tail.
         newTail = new Object[32];
         newTail[0] = element;
         return this.pushLeaf(currentRoot, this.tail, newTail);
      }
   }

   @Override
   public PersistentVectorBuilder asTransient() {
      Object[] currentTail = this.tail;
      int currentShift = this.shift;
      Object[] currentRoot = this.root;
      return new PersistentVectorBuilder(this, currentRoot, currentTail, currentShift);
   }

   @Override
   public PersistentList updateAll(CollectionFilter filter) {
      Object[] currentTail = this.tail;
      int currentShift = this.shift;
      Object[] currentRoot = this.root;
      // Filtering runs on a transient builder seeded with this vector's arrays, and build produces
      // the resulting list.
      PersistentVectorBuilder builder = new PersistentVectorBuilder(this, currentRoot, currentTail, currentShift);
      builder.applyFilter(filter);
      return builder.build();
   }

   @Override
   public PersistentList removeAt(int index) {
      CoroutineLauncher.checkElementIndex(index, this.getSize());
      int tailStart = this.tailOffset();
      int currentShift = this.shift;
      Object[] currentRoot = this.root;
      PersistentList result;
      // A removal within the tail leaves the trie untouched.
      if (index >= tailStart) {
         result = sliceTail(currentRoot, tailStart, currentShift, index - tailStart);
      } else {
         // Removing from the trie shifts later elements left, so tail[0] is carried in to fill the
         // trie's last slot; sliceTail then drops tail index 0.
         CoreHelper carry = new CoreHelper(this.tail[0], (byte)29);
         result = sliceTail(removeTail(currentRoot, currentShift, index, carry), tailStart, currentShift, 0);
      }

      return result;
   }

   @Override
   public Object get(int index) {
      CoroutineLauncher.checkElementIndex(index, this.getSize());
      Object[] node;
      // Indices at or past tailOffset() read the tail directly, without walking the trie.
      if (this.tailOffset() <= index) {
         node = this.tail;
      } else {
         node = this.root;
         int level = this.shift;

         // Descends one level per 5 bits of shift until a leaf remains. At shift 0 the root is
         // already the leaf.
         while(level > 0) {
            Object child = node[ComposeUtils.extractBits(index, level)];
            child.getClass();
            node = (Object[])child;
            level -= 5;
         }
      }

      // The low five bits pick the slot within the leaf; for example, index 40 reads slot 8.
      return node[index & 31];
   }

   @Override
   public PersistentList setAt(int index, Object element) {
      int currentSize = this.size;
      CoroutineLauncher.checkElementIndex(index, currentSize);
      int tailStart = this.tailOffset();
      Object[] currentRoot = this.root;
      Object[] currentTail = this.tail;
      int currentShift = this.shift;
      // For tail indices only the tail is copied; otherwise setNode copies the path. Size and
      // shift are kept either way.
      if (tailStart <= index) {
         currentTail = Arrays.copyOf(currentTail, 32);
         currentTail[index & 31] = element;
         return new PersistentVector(currentRoot, currentTail, currentSize, currentShift);
      } else {
         currentRoot = setNode(currentShift, index, element, currentRoot);
         return new PersistentVector(currentRoot, currentTail, currentSize, currentShift);
      }
   }

   /**
    * Inserts element at tailIndex within the tail on top of newRoot, which already holds any
    * change made to the trie, and grows size by one.
    */
   public final PersistentVector insertIntoTail(Object[] newRoot, int tailIndex, Object element) {
      int tailStart = this.tailOffset();
      int currentSize = this.size;
      int tailSize = currentSize - tailStart;
      Object[] currentTail = this.tail;
      Object[] newTail = Arrays.copyOf(currentTail, 32);
      if (tailSize < 32) {
         ArrayUtils.copyRange(currentTail, newTail, tailIndex + 1, tailIndex, tailSize);
         newTail[tailIndex] = element;
         return new PersistentVector(newRoot, newTail, currentSize + 1, this.shift);
      } else {
         // A full tail has no room, so its last element is kept aside to begin the next tail while
         // the other 31 shift around the new element. The now full tail is then pushed into the
         // trie.
         Object overflow = currentTail[31];
         --tailSize;
         ArrayUtils.copyRange(currentTail, newTail, tailIndex + 1, tailIndex, tailSize);
         newTail[tailIndex] = element;
         Object[] nextTail = new Object[32];
         nextTail[0] = overflow;
         return this.pushLeaf(newRoot, newTail, nextTail);
      }
   }

   /**
    * Pushes filledTail into the trie as its next leaf, installs newTail and adds one to size.
    * pushTail relies on this.size still counting the filled tail to find the leaf's slot.
    */
   public final PersistentVector pushLeaf(Object[] currentRoot, Object[] filledTail, Object[] newTail) {
      int currentSize = this.size;
      int currentShift = this.shift;
      // The trie holds size / 32 - 1 leaves and has room for 1 << shift of them, so this test is
      // true when the trie is already full. For example, at shift 5 with size 1056, 1056 >> 5 = 33
      // > 32, so the old root becomes slot 0 of a new root and shift rises to 10.
      if (currentSize >> 5 > 1 << currentShift) {
         Object[] grownRoot = new Object[32];
         grownRoot[0] = currentRoot;
         currentShift += 5;
         grownRoot = this.pushTail(currentShift, grownRoot, filledTail);
         return new PersistentVector(grownRoot, newTail, currentSize + 1, currentShift);
      } else {
         Object[] newRoot = this.pushTail(currentShift, currentRoot, filledTail);
         return new PersistentVector(newRoot, newTail, currentSize + 1, currentShift);
      }
   }

   @Override
   public ListIterator listIterator(int index) {
      CoroutineLauncher.checkPositionIndex(index, this.size);
      // Number of trie levels; for example, shift 5 gives 2.
      int height = this.shift / 5 + 1;
      Object[] currentRoot = this.root;
      Object[] currentTail = this.tail;
      int currentSize = this.size;
      return new PersistentVectorIterator(currentRoot, currentTail, index, currentSize, height);
   }

   /**
    * Copies the path to where the pushed leaf goes and stores leaf there, creating any node that
    * does not exist yet along the way.
    */
   public final Object[] pushTail(int shift, Object[] node, Object[] leaf) {
      // size - 1 is the last index of the leaf being pushed, which places it just after the trie's
      // current leaves.
      int slot = ComposeUtils.extractBits(this.getSize() - 1, shift);
      Object[] copy;
      if (node != null) {
         copy = Arrays.copyOf(node, 32);
      } else {
         copy = new Object[32];
      }

      if (shift == 5) {
         copy[slot] = leaf;
         return copy;
      } else {
         copy[slot] = pushTail(shift - 5, (Object[])copy[slot], leaf);
         return copy;
      }
   }

   /**
    * Removes the element at index from the subtree at node, moving every later element it holds
    * left by one. The carry starts as the element to place at the subtree's end. After each leaf
    * it becomes that leaf's former first element, which feeds the leaf to its left, and at the end
    * it holds the removed element.
    */
   public final Object[] removeTail(Object[] node, int shift, int index, CoreHelper carry) {
      int slot = ComposeUtils.extractBits(index, shift);
      int lastSlot = 31;
      if (shift == 0) {
         Object[] leaf;
         if (slot == 0) {
            leaf = new Object[32];
         } else {
            leaf = Arrays.copyOf(node, 32);
         }

         // Moves node[slot+1..31] one place left, then the incoming carry fills slot 31.
         ArrayUtils.copyRange(node, leaf, slot, slot + 1, 32);
         leaf[31] = carry.payload;
         carry.payload = node[slot];
         return leaf;
      } else {
         // A node with an empty last slot is only partly filled, so its last used child is found
         // from the trie's final index, tailOffset() - 1.
         if (node[31] == null) {
            lastSlot = ComposeUtils.extractBits(this.tailOffset() - 1, shift);
         }

         Object[] copy = Arrays.copyOf(node, 32);
         int childShift = shift - 5;
         int firstShifted = slot + 1;
         // Children to the right of the path are processed from the last one backwards, so each
         // one's first element is carried into the end of the child to its left. The path child is
         // done last and receives the final carry at its end.
         if (firstShifted <= lastSlot) {
            while(true) {
               Object child = copy[lastSlot];
               child.getClass();
               copy[lastSlot] = removeTail((Object[])child, childShift, 0, carry);
               if (lastSlot == firstShifted) {
                  break;
               }

               --lastSlot;
            }
         }

         Object child = copy[slot];
         child.getClass();
         copy[slot] = removeTail((Object[])child, childShift, index, carry);
         return copy;
      }
   }

   /**
    * Removes the element at tailIndex from the tail and returns a list one element shorter, with
    * node as the trie. When the tail has a single element, the trie's last leaf becomes the new
    * tail instead.
    */
   public final PersistentList sliceTail(Object[] node, int tailStart, int rootShift, int tailIndex) {
      int currentSize = this.size;
      int tailSize = currentSize - tailStart;
      if (tailSize == 1) {
         // At shift 0 the trie is one leaf of 32 elements, which is the whole remaining list.
         if (rootShift == 0) {
            if (node.length == 33) {
               node = Arrays.copyOf(node, 32);
            }

            return new SingleNodeList(node);
         }

         CoreHelper carry = new CoreHelper(null, (byte)29);
         // Example: size 65 at shift 5 has one tail element. popLeaf takes the leaf for indices 32
         // to 63 from root slot 1, root slot 1 is then empty, and the check below makes root[0]
         // the root at shift 0 with size 64.
         Object[] newRoot = popLeaf(node, rootShift, tailStart - 1, carry);
         newRoot.getClass();
         Object lastLeaf = carry.payload;
         lastLeaf.getClass();
         Object[] newTail = (Object[])lastLeaf;
         // A root left with only slot 0 loses a level, keeping shift as small as the size needs.
         if (newRoot[1] == null) {
            Object onlyChild = newRoot[0];
            onlyChild.getClass();
            Object[] childRoot = (Object[])onlyChild;
            return new PersistentVector(childRoot, newTail, tailStart, rootShift - 5);
         }

         return new PersistentVector(newRoot, newTail, tailStart, rootShift);
      }

      Object[] currentTail = this.tail;
      Object[] newTail = Arrays.copyOf(currentTail, 32);
      int lastIndex = tailSize - 1;
      // Shifts the tail elements after tailIndex left; removing the last one needs no move. The
      // vacated last slot is then cleared.
      if (tailIndex < lastIndex) {
         ArrayUtils.copyRange(currentTail, newTail, tailIndex, tailIndex + 1, tailSize);
      }

      newTail[lastIndex] = null;
      return new PersistentVector(node, newTail, tailStart + tailSize - 1, rootShift);
   }

   /**
    * Rounds size - 1 down to a multiple of 32; for example, sizes 33 and 64 give 32, and size 65
    * gives 64.
    */
   public final int tailOffset() {
      return this.size - 1 & -32;
   }
}
