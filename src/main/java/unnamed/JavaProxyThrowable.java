/*
 * Lenient reads of JSON values for the stored-object decoders: each gives the value when the
 * element is of the expected kind and null otherwise (a missing element, another kind, a quoted
 * number or a number out of range).
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class JavaProxyThrowable {
    private JavaProxyThrowable() {
    }

    public static JsonObject asObjectOrNull(JsonElement element) {
        return element instanceof JsonObject ? (JsonObject) element : null;
    }

    public static String asStringOrNull(JsonElement element) {
        JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
        return primitive != null && primitive.isString() ? primitive.getContent() : null;
    }

    public static Long asLongOrNull(JsonElement element) {
        JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
        if (primitive == null || primitive.isString()) {
            return null;
        }
        try {
            return JsonValues.toLong(primitive);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static Integer asIntOrNull(JsonElement element) {
        Long value = asLongOrNull(element);
        return value != null && value == value.intValue() ? Integer.valueOf(value.intValue()) : null;
    }

    public static Boolean asBooleanOrNull(JsonElement element) {
        JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
        return primitive != null && !primitive.isString() ? JsonValues.booleanOrNull(primitive) : null;
    }
}
