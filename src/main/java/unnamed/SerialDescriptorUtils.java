/*
 * Descriptor building under the short name some files call: a adds an element of the given name
 * and descriptor to a class descriptor being built (no annotations, not optional).
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerialDescriptorUtils {
    private SerialDescriptorUtils() {
    }

    public static void a(ClassSerialDescriptorBuilder builder, String name, SerialDescriptor descriptor) {
        builder.element(name, descriptor, CollectionsKt.emptyList(), false);
    }
}
