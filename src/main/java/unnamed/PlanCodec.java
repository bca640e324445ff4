/*
 * Pieces of the save queue's stored JSON (transfer jobs, saved records and outcomes): required
 * strings, lenient string lists, the save kind by name, and a coverage as {"type": "full"} or
 * {"type": "partial", "volumes": [...]}. The decoders and encoders of whole files are BridgeLambda's
 * variants 23 to 28, which take the INSTANCE as their receiver.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class PlanCodec {
    public static final PlanCodec INSTANCE = new PlanCodec();

    private PlanCodec() {
    }

    // A required string: null unless the element is a non-empty JSON string.
    public static String stringOf(JsonElement element) {
        String value = JavaProxyThrowable.asStringOrNull(element);
        return value != null && value.length() > 0 ? value : null;
    }

    // The strings of an array, other items dropped; a missing or non-array element gives an empty list.
    public static List stringListOf(JsonElement element) {
        if (!(element instanceof JsonArray)) {
            return Collections.emptyList();
        }
        ArrayList result = new ArrayList();
        for (JsonElement item : (JsonArray) element) {
            String value = JavaProxyThrowable.asStringOrNull(item);
            if (value != null) {
                result.add(value);
            }
        }
        return result;
    }

    public static SaveKind saveKindOf(JsonElement element) {
        String name = JavaProxyThrowable.asStringOrNull(element);
        if (name != null) {
            for (SaveKind kind : SaveKind.values()) {
                if (kind.name().equals(name)) {
                    return kind;
                }
            }
        }
        return null;
    }

    public static Coverage coverageOf(JsonObject json) {
        if (json == null) {
            return null;
        }
        String type = JavaProxyThrowable.asStringOrNull((JsonElement) json.get("type"));
        if ("full".equals(type)) {
            return FullCoverage.INSTANCE;
        }
        if ("partial".equals(type) && json.get("volumes") instanceof JsonArray) {
            return new PartialVolumeList(stringListOf((JsonElement) json.get("volumes")));
        }
        return null;
    }

    public static JsonObject encodeCoverage(Coverage coverage) {
        LinkedHashMap map = new LinkedHashMap();
        if (coverage instanceof PartialVolumeList) {
            map.put("type", JsonValues.string("partial"));
            map.put("volumes", encodeStrings(((PartialVolumeList) coverage).volumeNames));
        } else {
            map.put("type", JsonValues.string("full"));
        }
        return new JsonObject(new TreeMap(map));
    }

    public static JsonArray encodeStrings(List strings) {
        ArrayList items = new ArrayList(strings.size());
        for (Object value : strings) {
            items.add(JsonValues.string((String) value));
        }
        return new JsonArray(items);
    }
}
