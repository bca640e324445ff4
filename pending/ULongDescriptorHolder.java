/*
 * Singleton that returns one shared primitive descriptor, named "kotlin.ULong" with LongKind,
 * built once when the class loads.
 */
package unnamed;

public final class ULongDescriptorHolder implements StateProvider {
    public static final ULongDescriptorHolder INSTANCE = new ULongDescriptorHolder();

    public static final PrimitiveDescriptor descriptor = PendingTask.primitiveDescriptor("kotlin.ULong", LongKind.INSTANCE);

    @Override
    public final Descriptor provide() {
        return descriptor;
    }
}
