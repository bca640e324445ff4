/*
 * What reading a FileBackedValue's file found: the JSON object it holds, for the decoder.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

public final class JsonHolder {
    public final JsonObject json;

    public JsonHolder(JsonObject json) {
        this.json = json;
    }
}
