/*
 * Creates CloseableRegistry instances for a requested class. Classes assignable to
 * ApplicationModel are built through a constructor that takes an Application, and all other
 * classes go to CacheKeys.k. The Application comes from the field when it is set, otherwise from
 * the extras under applicationKey. create3 throws without the field, so a factory built with a
 * null application works only through create2.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ApplicationViewModelFactory extends ReadingModeParser {
   /**
    * Shared key under which create2 looks up the Application in extras.a.
    */
   public static final ReadingModeParser applicationKey = new ReadingModeParser((byte)11);
   public static ApplicationViewModelFactory instance;
   public final Application application;

   public ApplicationViewModelFactory(Application application) {
      super((byte)12);
      this.application = application;
   }

   @Override
   public final CloseableRegistry create3(Class modelClass) {
      Application app = this.application;
      if (app == null) {
         throw new UnsupportedOperationException("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
      } else {
         return createInstance(modelClass, app);
      }
   }

   @Override
   public final CloseableRegistry create2(Class modelClass, Extras extras) {
      if (application != null) {
         return create3(modelClass);
      } else {
         ReadingModeParser key = applicationKey;
         Application app = (Application)extras.getValues().get(key);
         if (app != null) {
            return createInstance(modelClass, app);
         } else if (!ApplicationModel.class.isAssignableFrom(modelClass)) {
            return CacheKeys.k(modelClass);
         } else {
            Preconditions.fail("CreationExtras must have an application by `APPLICATION_KEY`");
            return null;
         }
      }
   }

   public final CloseableRegistry createInstance(Class modelClass, Application app) {
      if (ApplicationModel.class.isAssignableFrom(modelClass)) {
         unnamed.CloseableRegistry instance;
         try {
            // Requires a public constructor taking exactly one Application. Each reflective
            // failure is logged with the class and yields null.
            Constructor constructor = modelClass.getConstructor(Application.class);
            instance = (unnamed.CloseableRegistry)constructor.newInstance(app);
            instance.getClass();
            return instance;
         } catch (NoSuchMethodException e) {
            Logger.k("Cannot create an instance of ", modelClass, e);
            return null;
         } catch (IllegalAccessException e) {
            Logger.k("Cannot create an instance of ", modelClass, e);
            return null;
         } catch (InstantiationException e) {
            Logger.k("Cannot create an instance of ", modelClass, e);
            return null;
         } catch (InvocationTargetException e) {
            Logger.k("Cannot create an instance of ", modelClass, e);
            return null;
         }
      } else {
         return CacheKeys.k(modelClass);
      }
   }
}
