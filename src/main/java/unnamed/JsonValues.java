/*
 * Makes and reads JSON primitives: wraps a string or a number as a JsonPrimitive, and converts a
 * primitive's content to a boolean (null when it is not true or false) or to a long. toLong throws
 * a SerializationException when the content is not an integer literal.
 */
package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonValues {
    private JsonValues() {
    }

    public static JsonPrimitive string(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive ofString(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive number(Number value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static Boolean booleanOrNull(JsonPrimitive primitive) {
        return JsonElementKt.getBooleanOrNull(primitive);
    }

    public static Long toLong(JsonPrimitive primitive) {
        return JsonElementKt.getLong(primitive);
    }
}
