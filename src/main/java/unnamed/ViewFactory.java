/*
 * Makes the view model (a CloseableRegistry) a view model store asks for, given its class and the
 * creation extras.
 */
package unnamed;

import kotlin.reflect.KClass;

public interface ViewFactory {
    CloseableRegistry create(KClass modelClass, Extras args);
}
