/*
 * Shared LocalKey instance whose default comes from DefaultValues.factory.
 */
package unnamed;

public final class DefaultHolder extends LocalKey {
   public static final DefaultHolder INSTANCE = new DefaultHolder(DefaultValues.factory);

   public DefaultHolder(Action0 factory) {
      super(factory);
   }
}
