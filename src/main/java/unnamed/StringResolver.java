/*
 * The dialect the UI text is put into words in now: instance holds it as state, so text shown
 * through it follows a change of language, and current (get and shared are other names) gives
 * it. Until a catalog is set, the message keys themselves are the text (KEYS), with the arguments
 * put in for their %@ marks.
 */
package unnamed;

import java.util.List;

public final class StringResolver {
    public static final Dialect KEYS = StringResolver::fill;
    public static final LazyState instance = ComposeUiUtilKt.mutableStateOf(KEYS);

    private StringResolver() {
    }

    public static Dialect current() {
        return (Dialect) instance.getValue();
    }

    public static Dialect get() {
        return current();
    }

    public static Dialect shared() {
        return current();
    }


    /**
     * The key with each %@ replaced by the next argument and %% by a percent sign.
     */
    public static String fill(String key, List args) {
        if (key.indexOf('%') < 0) {
            return key;
        }
        StringBuilder builder = new StringBuilder(key.length() + 16);
        int next = 0;
        for (int i = 0; i < key.length(); i++) {
            char c = key.charAt(i);
            if (c == '%' && i + 1 < key.length()) {
                char spec = key.charAt(i + 1);
                if (spec == '@') {
                    builder.append(next < args.size() ? String.valueOf(args.get(next)) : "");
                    next++;
                    i++;
                    continue;
                }
                if (spec == '%') {
                    builder.append('%');
                    i++;
                    continue;
                }
            }
            builder.append(c);
        }
        return builder.toString();
    }
}
