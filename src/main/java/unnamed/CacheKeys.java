/*
 * Helpers under the name several files call: lazyOf makes a value computed on its first read (the
 * modes callers pass need no locking); createDecay is the fling curve of a density (DecaySpec); k
 * makes a model of a class through its public constructor without arguments; process carries out a
 * cache request, pageKey is the cache key of a book's page, of is the key a rendered page is cached
 * under (its index, moved by the spread offset), and defaultSet the emoji an emoji processor leaves
 * alone where the platform names none.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class CacheKeys {
    private CacheKeys() {
    }

    public static CloseableRegistry k(Class modelClass) {
        try {
            return (CloseableRegistry) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }

    public static SelectionState lazyOf(LazyThreadSafetyMode mode, Function0 initializer) {
        return new SelectionState(initializer);
    }

    // The value, or a NullPointerException with the message when it is null (Preconditions).
    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    // A coroutine context with both elements (CoroutineContext.plus).
    public static kotlin.coroutines.CoroutineContext build(kotlin.coroutines.CoroutineContext first,
            kotlin.coroutines.CoroutineContext second) {
        return first.plus(second);
    }

    // The fling curve of a screen density (the decay role's spec).
    public static DecaySpec createDecay(DecayInput density) {
        return new DecaySpec(density, (byte) 18);
    }

    public static void process(CacheRequest request) {
        request.process();
    }

    // The cache key of a book's page: the book's id and the page's index.
    public static String pageKey(int pageIndex, String bookId) {
        return bookId + "/" + pageIndex;
    }

    public static int of(int pageIndex, int spreadOffset) {
        return pageIndex + spreadOffset;
    }

    // The emoji a processor leaves alone where the platform says none: an empty set.
    public static java.util.Set defaultSet() {
        return java.util.Collections.emptySet();
    }
}
