/*
 * Singleton that describes an instant as a primitive string named "kotlin.time.Instant"; provide
 * always returns the same shared descriptor.
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class InstantSerializer implements StateProvider {
   public static final InstantSerializer INSTANCE = new InstantSerializer();
   public static final SerialDescriptor DESCRIPTOR = new PrimitiveSerialDescriptor("kotlin.time.Instant", PrimitiveKind.STRING.INSTANCE);

   @Override
   public final SerialDescriptor provide() {
      return DESCRIPTOR;
   }
}
