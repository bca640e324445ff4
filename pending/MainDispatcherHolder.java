/*
 * Builds the single main-thread dispatcher once, in a static initializer. It lists the available
 * o7 factories, takes the first one, and wraps the Android main Looper in a zl0 through am0.a. If
 * no factory is found or there is no main looper, class initialization fails with a message.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherHolder {
    public static final zl0 mainDispatcher;

    static {
        // read only to make sure hp2 is initialized first
        int initTrigger = hp2.a;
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
            it = Arrays.asList(new o7[]{new o7()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        it.getClass();
        Iterator factories = ee2.N(new xu(new fe2(it, (byte) 1))).iterator();
        if (factories.hasNext()) {
            first = factories.next();
            // When there are several factories, only the first is used; the rest are only
            // null-checked through getClass.
            if (factories.hasNext()) {
                ((o7) first).getClass();
                do {
                    ((o7) factories.next()).getClass();
                } while (factories.hasNext());
            }
        }
        // If this initializer fails, the class stays unusable, and later accesses throw
        // NoClassDefFoundError.
        if ((o7) first != null) {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                mainDispatcher = new zl0(am0.a(mainLooper));
            } else {
                qe.h("The main looper is not available");
                throw null;
            }
        } else {
            qe.h("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
            throw null;
        }
    }
}
