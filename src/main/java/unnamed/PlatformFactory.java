/*
 * ViewFactory that ignores the model class and extras and returns a new PlatformRegistry on each
 * call.
 */
package unnamed;

import kotlin.reflect.KClass;

public final class PlatformFactory implements ViewFactory {
    @Override
    public final CloseableRegistry create(final KClass modelClass, final Extras args) {
        return new PlatformRegistry();
    }
}
