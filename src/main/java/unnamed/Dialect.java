/*
 * Turns a message key and its arguments into text in one language. localize and resolve are format
 * under the names other screens call.
 */
package unnamed;

import java.util.List;

public interface Dialect {
    String format(String key, List args);

    default String localize(String key, List args) {
        return format(key, args);
    }

    default String resolve(String key, List args) {
        return format(key, args);
    }

    default String a(String key, List args) {
        return format(key, args);
    }
}
