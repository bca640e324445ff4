/*
 * The singletons SampleStorageHelper's companion makes for the bundled runtime: the operations of
 * the change list a composition records, one class a family with its kind (CommonOps 5,
 * DispatchOps 21, ActionOps 13 to 16, ChangeOps 6, IndexedOps 0 to 2), the runtime's default and
 * fallback states, and IntSpec, an animation spec of a duration in milliseconds (2400). The real
 * runtime's change list does the work of the operations, so nothing else of them is used.
 */
package unnamed

class CommonOps(@JvmField val kind: Int)

class DispatchOps(@JvmField val kind: Int)

class ActionOps(@JvmField val kind: Int)

class ChangeOps(@JvmField val kind: Int)

class IndexedOps(@JvmField val kind: Int)

class DefaultState

class FallbackState

class IntSpec(@JvmField val durationMillis: Int)
