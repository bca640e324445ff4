/*
 * Builds the single main-thread dispatcher once, in a static initializer. It lists the available
 * o7 factories, takes the first one, and wraps the Android main Looper in a zl0 through am0.a. If
 * no factory is found or there is no main looper, class initialization fails with a message.
 */
package unnamed;

import android.os.Looper;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import kotlinx.coroutines.internal.FastServiceLoaderKt;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherHolder {
    public static final HandlerDispatcher mainDispatcher;

    static {
        // read only to make sure hp2 is initialized first
        boolean initTrigger = FastServiceLoaderKt.getANDROID_DETECTED();
        Object first = null;
        String fastLoader = null;
        try {
            fastLoader = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException e) {
            // property not readable; fall back to the default loader
        }
        if (fastLoader != null) {
            Boolean.parseBoolean(fastLoader);
        }
        Iterator it;
        try {
            // The factory list is fixed to one new o7, and any failure while building it is
            // rethrown as a ServiceConfigurationError.
            it = Arrays.asList(new AndroidDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        it.getClass();
        Iterator factories = SequencesKt.toList(SequencesKt.constrainOnce(SequencesKt.asSequence(it))).iterator();
        if (factories.hasNext()) {
            first = factories.next();
            // When there are several factories, only the first is used; the rest are only
            // null-checked through getClass.
            if (factories.hasNext()) {
                ((AndroidDispatcherFactory) first).getClass();
                do {
                    ((AndroidDispatcherFactory) factories.next()).getClass();
                } while (factories.hasNext());
            }
        }
        // If this initializer fails, the class stays unusable, and later accesses throw
        // NoClassDefFoundError.
        if ((AndroidDispatcherFactory) first != null) {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                mainDispatcher = HandlerDispatcherKt.from(HandlerDispatcherKt.asHandler(mainLooper, true));
            } else {
                StdlibFailures.throwIllegalState("The main looper is not available");
                throw null;
            }
        } else {
            StdlibFailures.throwIllegalState("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
            throw null;
        }
    }
}
