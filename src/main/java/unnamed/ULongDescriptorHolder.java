/*
 * Singleton that returns one shared primitive descriptor, named "kotlin.ULong" with LongKind,
 * built once when the class loads.
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class ULongDescriptorHolder implements StateProvider {
    public static final ULongDescriptorHolder INSTANCE = new ULongDescriptorHolder();

    public static final SerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.ULong", PrimitiveKind.LONG.INSTANCE);

    @Override
    public final SerialDescriptor provide() {
        return descriptor;
    }
}
