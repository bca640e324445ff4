/*
 * The trial record's file, license.json under the app's storage root: read whole, written as a
 * JSON object (trialStartedAt, lastRefreshAt, key; absent values left out), and set aside under a
 * timestamped name when it can't be parsed, so the record that replaces it does not destroy it.
 */
package unnamed

import java.time.Instant
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

const val LICENSE_FILE = "license.json"

fun ProgressFileStorage.readBytes(name: String): ByteArray? = read(name)

fun ProgressFileStorage.backupCorrupted(data: ByteArray) {
    val stamp = ProgressFileStorage.TIMESTAMP_FORMAT.format(Instant.ofEpochMilli(clock.invoke() as Long))
    write("$LICENSE_FILE.corrupt-$stamp", data)
}

fun ProgressFileStorage.writeRecord(record: TrialRecord) {
    val fields = LinkedHashMap<String, JsonPrimitive>()
    record.startedAt?.let { fields["trialStartedAt"] = JsonPrimitive(it) }
    record.lastRefreshAt?.let { fields["lastRefreshAt"] = JsonPrimitive(it) }
    record.key?.let { fields["key"] = JsonPrimitive(it) }
    write(LICENSE_FILE, JsonObject(fields).toString().encodeToByteArray())
}
