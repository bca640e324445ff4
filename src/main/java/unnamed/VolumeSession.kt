/*
 * What loading a Mac book for saving gives: the names of its volumes already saved on the device
 * (items) and its listing (plan), which a loaded session must carry.
 */
package unnamed

data class VolumeSession(@JvmField val items: Set<String>, @JvmField val plan: Listing?)
