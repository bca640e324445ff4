/*
 * Wraps one packed int of keyboard modifier state; equality, hashing and text form all depend on
 * that int alone.
 */
package unnamed;

public final class PointerKeyboardModifiers {
   public final int packedValue;

   public PointerKeyboardModifiers(int packedValue) {
      super();
      this.packedValue = packedValue;
   }

   @Override
   public boolean equals(Object other) {
      // Only another PointerKeyboardModifiers with the same packed int is equal; null and other
      // types give false.
      if (other instanceof PointerKeyboardModifiers) {
         int otherValue = ((PointerKeyboardModifiers)other).packedValue;
         if (this.packedValue == otherValue) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.packedValue);
   }

   @Override
   public String toString() {
      int value = this.packedValue;
      // The text is the prefix, the formatted packed value and a closing parenthesis.
      return ComposerRestartHelper.format(value, "PointerKeyboardModifiers(packedValue=", ")");
   }
}
