/*
 * Gives the descriptor of one kind of JSON element, chosen by kind: 0 a primitive, 1 null, 2 a
 * literal, 3 an object, 4 an array.
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonElementDescriptorSupplier implements Action0 {
    /**
     * Chooses the element kind whose descriptor invoke returns; it is fixed at construction.
     */
    public final byte kind;

    public JsonElementDescriptorSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Each call fetches the descriptor again; nothing is kept between calls.
        switch (this.kind) {
            case 0:
                return JsonPrimitive.Companion.serializer().getDescriptor();
            case 1:
                return JsonNull.INSTANCE.serializer().getDescriptor();
            case 2:
                // Builds a new primitive descriptor on every call, named for the literal type and
                // of string kind, so a literal is described as a string.
                return SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);
            case 3:
                return JsonObject.Companion.serializer().getDescriptor();
            // Covers kind 4 and every other value, negative bytes included, so any kind outside 0
            // to 3 is treated as an array.
            default:
                return JsonArray.Companion.serializer().getDescriptor();
        }
    }
}
