/*
 * Singleton serializer that exposes, through a, a descriptor named "kotlin.time.Duration" of kind
 * string (PrimitiveKind.STRING).
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class DurationSerializer implements DescriptorSerializer {
    public static final DurationSerializer INSTANCE = new DurationSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.time.Duration", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final SerialDescriptor a() {
        return descriptor;
    }
}
