/*
 * Serializable holder whose toString depends on kind. Kind 1 compiles its string into a Pattern
 * when constructed, so an invalid regex throws at that point. Kind 0 leaves pattern unset, which
 * prints as "null" through String.valueOf.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class RegexWrapper implements Serializable {
   public final byte kind;
   public Object pattern;

   public RegexWrapper() {
      this.kind = 0;
   }

   public RegexWrapper(String string) {
      this.kind = 1;
      Pattern compiled = Pattern.compile(string);
      compiled.getClass();
      this.pattern = compiled;
   }

   @Override
   public final String toString() {
      switch (this.kind) {
         case 0:
            return String.valueOf(this.pattern);
         default:
            String s = ((Pattern)this.pattern).toString();
            s.getClass();
            return s;
      }
   }
}
