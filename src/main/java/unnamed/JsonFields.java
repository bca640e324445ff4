/*
 * Reads typed values out of a parsed JSON tree (JsonObject, JsonArray and JsonPrimitive), turns
 * bytes into such trees, and writes one small object back out. Each getter looks up the key and
 * keeps the element only if it has the expected shape. It then converts the element, and on any
 * mismatch, null or out-of-range value it calls throwMissing, so callers get a JsonFieldException
 * naming the key instead of a null. parseObject and parseArray report every failure under the key
 * "json", while encodeDevice serialises a small object with sorted keys.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlin.Pair;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class JsonFields {
    /**
     * A single shared instance; every method here is static and none of them reads it.
     */
    public static final JsonFields instance = new JsonFields();

    // Fails with a checked exception naming the missing or malformed key.
    public static void throwMissing(String key) {
        // The exception is thrown and caught at once so that rethrow can raise it without a throws
        // clause; callers therefore get a checked JsonFieldException they never declare.
        try {
            throw new JsonFieldException("json: ".concat(key));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Any primitive for which isString() is false is converted by JsonValues.booleanOrNull. A
     * missing element, a non-primitive or a string primitive gives null and ends in
     * throwMissing(name). The key read is whatever name is passed in, not a fixed one.
     */
    public static boolean getBoolean(JsonObject jObject, String name) {
        JsonElement element = (JsonElement) jObject.get(name);
        JsonPrimitive primitive;
        if (element instanceof JsonPrimitive) {
            primitive = (JsonPrimitive) element;
        } else {
            primitive = null;
        }
        Boolean value;
        if (primitive == null || primitive.isString()) {
            value = null;
        } else {
            value = JsonValues.booleanOrNull(primitive);
        }
        if (value == null) {
            throwMissing(name);
            // throwMissing always throws, so this statement is never reached; it only closes the
            // branch.
            throw null;
        }
        return value;
    }

    /**
     * Unlike getBoolean and getInt, this accepts only primitives for which isString() is true. It
     * reads their text with getContent() and parses it with StringsKt.toLongOrNull, and text StringsKt.toLongOrNull cannot parse (a null
     * result) is reported like a missing key.
     */
    public static long getLong(JsonObject jObject, String key) {
        JsonElement element = (JsonElement) jObject.get(key);
        JsonPrimitive primitive;
        if (element instanceof JsonPrimitive) {
            primitive = (JsonPrimitive) element;
        } else {
            primitive = null;
        }
        String text;
        if (primitive != null) {
            if (!primitive.isString()) {
                primitive = null;
            }
            if (primitive != null) {
                text = primitive.getContent();
            } else {
                text = null;
            }
        } else {
            text = null;
        }
        if (text != null) {
            Long parsed = StringsKt.toLongOrNull(text);
            if (parsed != null) {
                return parsed;
            }
        }
        throwMissing(key);
        throw null;
    }

    /**
     * Null arguments are dropped rather than written as JSON null: each value is wrapped only when
     * non-null, and the loop below keeps only non-null entries.
     */
    public static byte[] encodeDevice(String deviceId, String deviceName) {
        JsonPrimitive idValue = deviceId != null ? JsonValues.string(deviceId) : null;
        Pair item = new Pair("deviceID", idValue);
        JsonPrimitive nameValue = deviceName != null ? JsonValues.string(deviceName) : null;
        Map entries = MapsKt.mapOf(item, new Pair("deviceName", nameValue));
        Map presentEntries = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
            String key = (String) entry.getKey();
            JsonElement value = (JsonElement) entry.getValue();
            if (value != null) {
                presentEntries.put(key, value);
            }
        }
        // The TreeMap sorts keys, so the output order is fixed: deviceID comes before deviceName
        // because 'I' sorts before 'N'. With deviceName null only deviceID is written. The text
        // becomes bytes through encodeToByteArray.
        return StringsKt.encodeToByteArray(new JsonObject(new TreeMap<>(presentEntries)).toString());
    }

    public static int getInt(JsonObject jObject, String name) {
        JsonElement element = (JsonElement) jObject.get(name);
        JsonPrimitive primitive;
        if (element instanceof JsonPrimitive) {
            primitive = (JsonPrimitive) element;
        } else {
            primitive = null;
        }
        Integer result;
        // Non-numeric primitives make JsonValues.toLong throw, which is swallowed so they fall to
        // a null result.
        if (primitive != null && !primitive.isString()) {
            Long value = null;
            try {
                value = JsonValues.toLong(primitive);
            } catch (SerializationException e) {
                // not a number
            }
            if (value != null) {
                long longValue = value;
                // The long is narrowed only when it fits an int: 2147483647 is returned, but
                // 2147483648 gives null and a JsonFieldException for this key rather than silently
                // wrapping.
                if (-2147483648L <= longValue && longValue <= 2147483647L) {
                    result = (int) longValue;
                } else {
                    result = null;
                }
            } else {
                result = null;
            }
        } else {
            result = null;
        }
        if (result == null) {
            throwMissing(name);
            throw null;
        }
        return result;
    }

    /**
     * A missing key or a non-array value returns CollectionsKt.emptyList() instead of throwing. Once an array is
     * found, every element must be an in-range integer, and a single bad element fails the whole
     * call with the array's key, not an index.
     */
    public static List getIntList(JsonObject jObject, String key) {
        JsonElement element = (JsonElement) jObject.get(key);
        JsonArray array;
        if (element instanceof JsonArray) {
            array = (JsonArray) element;
        } else {
            array = null;
        }
        if (array != null) {
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(array, 10));
            for (JsonElement item : array) {
                JsonPrimitive primitive;
                if (item instanceof JsonPrimitive) {
                    primitive = (JsonPrimitive) item;
                } else {
                    primitive = null;
                }
                Integer num;
                if (primitive != null && !primitive.isString()) {
                    Long value = null;
                    try {
                        value = JsonValues.toLong(primitive);
                    } catch (SerializationException e) {
                        // not a number
                    }
                    if (value != null) {
                        long longValue = value;
                        if (-2147483648L <= longValue && longValue <= 2147483647L) {
                            num = (int) longValue;
                        } else {
                            num = null;
                        }
                    } else {
                        num = null;
                    }
                } else {
                    num = null;
                }
                if (num == null) {
                    throwMissing(key);
                    throw null;
                }
                list.add(num);
            }
            return list;
        }
        return CollectionsKt.emptyList();
    }

    /**
     * Same conversion as getInt for the fixed key "size" but without int narrowing, so values
     * above 2147483647 are accepted.
     */
    public static long getSize(JsonObject jObject) {
        JsonElement element = (JsonElement) jObject.get("size");
        JsonPrimitive primitive;
        if (element instanceof JsonPrimitive) {
            primitive = (JsonPrimitive) element;
        } else {
            primitive = null;
        }
        Long value;
        if (primitive != null && !primitive.isString()) {
            try {
                value = JsonValues.toLong(primitive);
            } catch (SerializationException e) {
                value = null;
            }
        } else {
            value = null;
        }
        if (value == null) {
            throwMissing("size");
            throw null;
        }
        return value;
    }

    /**
     * A null array, any exception while decoding or parsing, and valid JSON that is not an object
     * (an array or a number, say) all end in throwMissing("json").
     */
    public static JsonObject parseObject(byte[] json) {
        JsonElement element;
        if (json != null) {
            try {
                element = Json.Default.parseToJsonElement(StringsKt.decodeToString(json));
            } catch (Exception exception) {
                element = null;
            }
        } else {
            element = null;
        }
        JsonObject result;
        if (element instanceof JsonObject) {
            result = (JsonObject) element;
        } else {
            result = null;
        }
        if (result == null) {
            throwMissing("json");
            throw null;
        }
        return result;
    }

    /**
     * Unlike parseObject there is no explicit null check; any exception from decoding or parsing
     * is caught below and the input is then treated as not an array.
     */
    public static JsonArray parseArray(byte[] json) {
        JsonElement element = null;
        try {
            element = Json.Default.parseToJsonElement(StringsKt.decodeToString(json));
        } catch (Exception e) {
            // treated as not an array
        }
        JsonArray result;
        if (element instanceof JsonArray) {
            result = (JsonArray) element;
        } else {
            result = null;
        }
        if (result == null) {
            throwMissing("json");
            throw null;
        }
        return result;
    }

    /**
     * Returns the text of primitives for which isString() is true; other primitives, nested values and
     * absent keys all throw. No conversion is tried, so a numeric primitive with isString() false is
     * rejected.
     */
    public static String getString(JsonObject jObject, String key) {
        JsonElement element = (JsonElement) jObject.get(key);
        JsonPrimitive primitive;
        if (element instanceof JsonPrimitive) {
            primitive = (JsonPrimitive) element;
        } else {
            primitive = null;
        }
        String result;
        if (primitive != null) {
            if (!primitive.isString()) {
                primitive = null;
            }
            if (primitive != null) {
                result = primitive.getContent();
            } else {
                result = null;
            }
        } else {
            result = null;
        }
        if (result == null) {
            throwMissing(key);
            throw null;
        }
        return result;
    }

    /**
     * Java infers T as an unchecked type at the call site, so no throws clause is needed. Erasure
     * makes the cast do nothing at run time, so the original throwable propagates unchanged. The
     * return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Lenient reads for records that may lack a field: the object itself, or null when the element
    // is something else; a number, or null; a string, or null.
    public static JsonObject asObject(JsonElement element) {
        return element instanceof JsonObject ? (JsonObject) element : null;
    }

    public static Long toLong(JsonElement element) {
        if (!(element instanceof JsonPrimitive) || ((JsonPrimitive) element).isString()) {
            return null;
        }
        return kotlinx.serialization.json.JsonElementKt.getLongOrNull((JsonPrimitive) element);
    }

    public static String toStr(JsonElement element) {
        if (!(element instanceof JsonPrimitive) || !((JsonPrimitive) element).isString()) {
            return null;
        }
        return ((JsonPrimitive) element).getContent();
    }
}
