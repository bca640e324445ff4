/*
 * Returns the empty modifier when no policy is given; otherwise wraps config and policy together
 * in a PolicyModifier.
 */
package unnamed;

public abstract class SourceFactory2 {
   public static final LocalKey defaultPolicy = new LocalKey(new DefaultValueProvider((byte) 27), (byte) 0);

   public static final ComposeModifier createSource(SourceConfig config, SourcePolicy policy) {
      if (policy == null) {
         return ModifierCompanion.EMPTY;
      }
      return new PolicyModifier(config, policy);
   }
}
