/*
 * What Utf8ScanSuspendLambda walks: an InputByteSink's storage is an open-addressing hash table,
 * its slots in groups of eight with one metadata byte each (below 128 for a slot in use) packed in
 * metadata, and the key of each slot in keys.
 */
package unnamed

class InputByteSink(@JvmField val storage: HashSlots)

class HashSlots(@JvmField val metadata: LongArray, @JvmField val keys: Array<Any?>)
