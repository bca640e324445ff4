/*
 * Wraps two floats packed into one long, the first in the high 32 bits and the second in the low
 * 32, and prints them as "(first, second)". Equality and hashing compare the raw bits, so 0.0 and
 * -0.0 give different offsets.
 */
package unnamed;

public final class DpOffset {
   public final long packedValue;

   public DpOffset(long packedValue) {
      this.packedValue = packedValue;
   }

   public static String toString(long packedValue) {
      // this packed value stands for the unspecified offset
      if (packedValue != 9205357640488583168L) {
         return StringConcat.of("(", FloatFormat.format(Float.intBitsToFloat((int) (packedValue >> 32))), ", ",
               FloatFormat.format(Float.intBitsToFloat((int) (packedValue & 0xffffffffL))), ")");
      } else {
         return "DpOffset.Unspecified";
      }
   }

   @Override
   public boolean equals(Object other) {
      return (other instanceof DpOffset) && this.packedValue == ((DpOffset) other).packedValue;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public String toString() {
      return toString(this.packedValue);
   }
}
