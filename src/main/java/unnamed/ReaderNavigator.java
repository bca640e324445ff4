/*
 * Tracks the reader's position over a set of volumes: the current page, and the index of the
 * spread that shows it. Spreads come from a SpreadTable built from the volumes, the reading mode,
 * the wide pages and the pair-shift pages. setPage and goToPage move by page and derive the spread
 * index from it. updateSpreadIndex rebuilds the table after those inputs change and keeps the
 * current pair when it can. All fields are public and mutable, and equals, hashCode and toString
 * use their current values.
 */
package unnamed;

import kotlin.ranges.IntRange;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ReaderNavigator {
   public List spreads;
   public int pageCount;
   public ReadingMode mode;
   public PageBinding binding;
   public Map pairShiftPages;
   public Set widePages;
   public int currentPage;
   public int currentSpreadIndex;
   public SegmentList spreadFactory;

   public final Spread currentSpread() {
      return this.spreadFactory.spreadAt(this.currentSpreadIndex);
   }

   /**
    * Returns the first volume whose inclusive page span holds currentPage, or null when none does.
    * For example, with spans 0–9 and 10–19, page 10 picks the second volume.
    */
   public final ChunkRange findSpreadForPage() {
      Iterator iterator = this.spreads.iterator();

      Object found;
      while (true) {
         if (iterator.hasNext()) {
            Object next = iterator.next();
            ChunkRange volume = (ChunkRange)next;
            int page = this.currentPage;
            IntRange span = volume.pages;
            int first = span.getFirst();
            if (page > span.getLast() || first > page) {
               continue;
            }

            found = next;
            break;
         }

         found = null;
         break;
      }

      return (ChunkRange)found;
   }

   public final boolean goToPage(int target) {
      // The target is clamped to the valid pages: with 10 pages, 15 becomes 9 and -3 becomes 0,
      // and with 0 pages the range is 0 to 0. The method returns false when the clamped page is
      // already current.
      int clamped = CoroutineUtils.coerceIn(target, 0, Math.max(this.pageCount - 1, 0));
      boolean moved;
      if (clamped == this.currentPage) {
         moved = false;
      } else {
         this.setPage(clamped);
         moved = true;
      }

      return moved;
   }

   public final void setPage(int index) {
      this.currentPage = index;
      Integer spreadIndex = this.spreadFactory.spreadIndexOf(index);
      // Pages the table cannot map fall back to spread index 0.
      this.currentSpreadIndex = spreadIndex != null ? spreadIndex.intValue() : 0;
   }

   public final void updateSpreadIndex() {
      // The previous spread must be read before the table is replaced, because currentSpread looks
      // it up in the current table.
      Spread previous = this.currentSpread();
      this.spreadFactory = StateReader.buildSelectionSegments(this.spreads, this.mode, this.widePages, this.pairShiftPages);
      Integer spreadIndex = this.spreadFactory.spreadIndexOf(this.currentPage);
      int newIndex;
      if (spreadIndex == null) {
         newIndex = 0;
      } else if (previous instanceof PartSegment) {
         // Keep showing the same pair if it still exists after the rebuild
         int offset = ((PartSegment)previous).part;
         // For example, if currentPage maps to spread 3 and the previous pair was shifted, index 4
         // is tried. It is kept only when spreadAt(4) equals the previous spread; otherwise index
         // 3 is used.
         newIndex = spreadIndex + offset;
         if (!ReaderUiKt.areEqual(this.spreadFactory.spreadAt(newIndex), previous)) {
            newIndex = spreadIndex;
         }
      } else {
         newIndex = spreadIndex;
      }

      this.currentSpreadIndex = newIndex;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         result = true;
         if (!(other instanceof ReaderNavigator)) {
            return false;
         }

         List spreads = this.spreads;
         ReaderNavigator that = (ReaderNavigator)other;
         if (!ReaderUiKt.areEqual(spreads, that.spreads)
            || this.pageCount != that.pageCount
            || this.mode != that.mode
            || this.binding != that.binding
            || !ReaderUiKt.areEqual(this.pairShiftPages, that.pairShiftPages)
            || !ReaderUiKt.areEqual(this.widePages, that.widePages)
            || this.currentPage != that.currentPage
            || this.currentSpreadIndex != that.currentSpreadIndex
            || !ReaderUiKt.areEqual(this.spreadFactory, that.spreadFactory)) {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int spreadsHash = this.spreads.hashCode();
      int pages = this.pageCount;
      int modeHash = this.mode.hashCode();
      int bindingHash = this.binding.hashCode();
      int shiftHash = this.pairShiftPages.hashCode();
      return ((((((spreadsHash * 31 + pages) * 31 + modeHash) * 31 + bindingHash) * 31 + shiftHash) * 31 + this.widePages.hashCode()) * 31
            + this.currentPage)
         * 31
         + this.currentSpreadIndex;
   }

   @Override
   public final String toString() {
      int pages = this.pageCount;
      int volumeCount = this.spreads.size();
      ReadingMode mode = this.mode;
      PageBinding binding = this.binding;
      int page = this.currentPage;
      int spreadIndex = this.currentSpreadIndex;
      return "ReaderNavigator(totalPageCount="
         + pages
         + ", volumes="
         + volumeCount
         + ", mode="
         + mode
         + ", binding="
         + binding
         + ", currentPage="
         + page
         + ", currentSpreadIndex="
         + spreadIndex
         + ", currentSpread="
         + this.currentSpread()
         + ", pairShiftPages="
         + this.pairShiftPages
         + ", widePages="
         + this.widePages
         + ")";
   }
}
