/*
 * The serializer StepSerializer hands out: a step is written as a string, so its descriptor is a
 * primitive string one named "Step".
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class StepSerializerImpl implements StateProvider {
    public static final StepSerializerImpl INSTANCE = new StepSerializerImpl();
    public static final SerialDescriptor DESCRIPTOR = new PrimitiveSerialDescriptor("Step", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final SerialDescriptor provide() {
        return DESCRIPTOR;
    }
}
