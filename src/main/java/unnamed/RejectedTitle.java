/*
 * Pairs a title with the FileException that caused its rejection, as a RejectedEntry value with
 * field-based equality and text form.
 */
package unnamed;

public final class RejectedTitle implements RejectedEntry {
   public final String title;
   public final FileException error;

   public RejectedTitle(String title, FileException error) {
      super();
      this.title = title;
      this.error = error;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else {
         if (other instanceof RejectedTitle) {
            RejectedTitle rejected = (RejectedTitle)other;
            // Titles compare with equals but errors by reference, so two distinct exception
            // objects are never equal here, even with the same content.
            if (this.title.equals(rejected.title) && this.error == rejected.error) {
               return result;
            }
         }

         result = false;
         return result;
      }
   }

   @Override
   public int hashCode() {
      // Combines the two hashes as title * 31 + error.
      return this.title.hashCode() * 31 + this.error.hashCode();
   }

   @Override
   public String toString() {
      return "Rejected(title=" + this.title + ", error=" + this.error + ")";
   }
}
