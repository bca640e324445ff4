/*
 * Fresh holders that IconProvider makes on request: a MapHolder keeps the map it is given (kind
 * 11), a StatusState and an EmptyHolder start with nothing in them (kinds 16 and 22).
 */
package unnamed

class MapHolder(@JvmField val map: MutableMap<Any?, Any?>)

class StatusState

class EmptyHolder
