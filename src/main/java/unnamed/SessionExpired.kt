/*
 * The paired Mac no longer accepts this device's pairing; it has to be paired again.
 */
package unnamed

data object SessionExpired : ShelvesResult
