/*
 * Declares one method that supplies a SerialDescriptor on request.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface StateProvider {
   SerialDescriptor provide();
}
