/*
 * Turns a message key and its arguments into text in one language.
 */
package unnamed;

import java.util.List;

public interface Dialect {
    String format(String key, List args);
}
