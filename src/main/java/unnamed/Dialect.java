/*
 * Turns a message key and its arguments into text in one language; localize is format under the
 * name some screens call.
 */
package unnamed;

import java.util.List;

public interface Dialect {
    String format(String key, List args);

    default String localize(String key, List args) {
        return format(key, args);
    }
}
