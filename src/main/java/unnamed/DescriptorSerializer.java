/*
 * A serializer as the code asks for it: a gives the descriptor of the values it writes and reads.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface DescriptorSerializer {
    SerialDescriptor a();
}
