/*
 * Produces localized strings. lookup prefers the optional user-locale map, then each table in list
 * order, and finally returns the key itself. format takes that template, puts any DisplayText
 * arguments into words in this localizer, and expands printf-style specifiers %d, %u, %f, %s
 * and %@, with optional 1-based n$ positions and skipped l modifiers. Specifiers that are unknown,
 * malformed or lack an argument are copied unchanged, and %% becomes %.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class CatalogLocalizer implements Dialect {
   public final Language argResolver;
   public final StateHolder3 userLocale;
   public final List tables;

   public CatalogLocalizer(Language argResolver, StateHolder3 userLocale, List tables) {
      argResolver.getClass();
      this.argResolver = argResolver;
      this.userLocale = userLocale;
      this.tables = tables;
   }

   @Override
   public final String format(String key, List args) {
      key.getClass();
      args.getClass();
      int defaultValue = 10;
      String template = this.lookup(key);
      List resolvedArgs = args;
      // The argument list is copied only when at least one element is a TemplateRef; otherwise the
      // caller's list is used as is.
      if (!args.isEmpty()) {
         Iterator iterator = args.iterator();

         while (iterator.hasNext()) {
            if (iterator.next() instanceof DisplayText) {
               ArrayList mapped = new ArrayList(ListUtils.copyWithCapacity(args, 10));
               for (Object item : args) {
                  if (item instanceof DisplayText) {
                     DisplayText ref = (DisplayText) item;
                     Language resolver = this.argResolver;
                     resolver.getClass();
                     item = ref.format(this);
                  }

                  mapped.add(item);
               }

               resolvedArgs = mapped;
               break;
            }
         }
      }

      // A template without '%' skips parsing entirely, though the arguments were already resolved.
      if (!StringUtils.contains(template, '%')) {
         return template;
      }

      StringBuilder builder = new StringBuilder(template.length() + 16);
      int length = template.length();
      int pos = 0;
      int argIndex = 0;

      while (pos < length) {
         char current = template.charAt(pos);
         if (current != '%') {
            builder.append(current);
            ++pos;
            continue;
         }

         int specStart = pos + 1;
         // A lone trailing '%' is kept literally.
         if (specStart >= length) {
            builder.append('%');
            break;
         }

         if (template.charAt(specStart) == '%') {
            builder.append('%');
            pos += 2;
            continue;
         }

         int digitEnd = specStart;
         while (digitEnd < length) {
            char digit = template.charAt(digitEnd);
            // Collects a run of ASCII digits; ':' is the character right after '9'.
            if ('0' > digit || digit >= ':') {
               break;
            }

            ++digitEnd;
         }

         // A "%n$" prefix selects the argument by its 1-based position.
         Integer position = null;
         boolean invalidPosition;
         if (digitEnd > specStart && digitEnd < length && template.charAt(digitEnd) == '$') {
            Integer parsed = ByteCodec.parseIntOrNull(template.substring(specStart, digitEnd), 10);
            // A zero position leaves invalidPosition set, so "%0$s" is copied verbatim, while
            // "%2$s" selects index 1.
            invalidPosition = true;
            if (parsed != null && parsed >= 1) {
               position = parsed - 1;
               invalidPosition = false;
            }

            specStart = digitEnd + 1;
         } else {
            invalidPosition = false;
         }

         // Length modifiers are ignored, so "%lld" formats like "%d".
         while (specStart < length && template.charAt(specStart) == 'l') {
            ++specStart;
         }

         // A specifier cut off by the end of the template is copied through to the end.
         if (specStart >= length) {
            builder.append(template, pos, length);
            break;
         }

         char conversion = template.charAt(specStart);
         int specEnd = specStart + 1;
         // The whole specifier, including any n$ prefix, is the literal fallback text used below.
         String spec = template.substring(pos, specEnd);
         if (conversion != '@' && conversion != 'd' && conversion != 'f' && conversion != 's' && conversion != 'u') {
            builder.append(spec);
         } else if (invalidPosition) {
            builder.append(spec);
         } else {
            int nextIndex;
            // A positional specifier does not advance the sequential counter: with args [a, b],
            // "%s %2$s %s" gives "a b b".
            if (position != null) {
               nextIndex = argIndex;
               argIndex = position;
            } else {
               nextIndex = argIndex + 1;
            }

            Object arg = CollectionJoiner.getOrNull(argIndex, resolvedArgs);
            // Out-of-range indexes and null elements leave the specifier text in place.
            if (arg != null && argIndex >= 0) {
               String text;
               switch (conversion) {
                  case 'd':
                  case 'u':
                     // Integer conversions truncate through longValue, so 3.7 prints 3; %f uses
                     // doubleValue, so 2 prints 2.0.
                     if (arg instanceof Number) {
                        text = String.valueOf(((Number) arg).longValue());
                     } else {
                        text = arg.toString();
                     }
                     break;
                  case 'f':
                     if (arg instanceof Number) {
                        text = String.valueOf(((Number) arg).doubleValue());
                     } else {
                        text = arg.toString();
                     }
                     break;
                  default:
                     text = arg.toString();
               }

               builder.append(text);
            } else {
               builder.append(spec);
            }

            argIndex = nextIndex;
         }

         pos = specEnd;
      }

      return builder.toString();
   }

   public final String lookup(String key) {
      key.getClass();
      StateHolder3 user = this.userLocale;
      if (user != null) {
         // User-locale entries take precedence over every table.
         String userValue = (String) ((LinkedHashMap) user.primary).get(key);
         if (userValue != null) {
            return userValue;
         }
      }

      for (FontFile table : (List<FontFile>) this.tables) {
         table.getClass();
         String tableValue = (String) table.entries.get(key);
         if (tableValue != null) {
            return tableValue;
         }
      }

      // Missing keys fall back to the key itself, so callers always receive non-null text.
      return key;
   }

   @Override
   public final String toString() {
      // The description combines the resolver's code, the user holder's secondary value and the
      // number of tables.
      String code = this.argResolver.code;
      StateHolder3 user = this.userLocale;
      String userName;
      if (user != null) {
         userName = (String) user.secondary;
      } else {
         userName = null;
      }

      int tableCount = this.tables.size();
      return "CatalogLocalizer(" + code + ", user=" + userName + ", tables=" + tableCount + ")";
   }
}
