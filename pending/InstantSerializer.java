/*
 * Singleton that describes an instant as a primitive string named "kotlin.time.Instant"; provide
 * always returns the same shared descriptor.
 */
package unnamed;

public final class InstantSerializer implements StateProvider {
   public static final InstantSerializer INSTANCE = new InstantSerializer();
   public static final SerialDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.time.Instant", SerialKind.STRING);

   @Override
   public final SerialDescriptor provide() {
      return DESCRIPTOR;
   }
}
