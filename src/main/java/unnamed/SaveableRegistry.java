/*
 * The registry that rememberSaveable saves values through: a registers a provider under a
 * non-blank key and returns its entry, d tells whether a value can be saved, e calls every
 * provider and returns the values to save by key, and f takes the next value restored under a
 * key, or null.
 */
package unnamed;

import java.util.Map;

public interface SaveableRegistry {

    RegistryEntry a(String key, NoArgFunction provider);

    boolean d(Object value);

    Map e();

    Object f(String key);
}
