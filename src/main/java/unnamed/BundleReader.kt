/*
 * Reads saved state out of a Bundle: requireBundle gives the bundle saved under a key, and fails
 * when the key holds none.
 */
package unnamed

import android.os.Bundle

object BundleReader {
    @JvmStatic
    fun requireBundle(key: String, bundle: Bundle): Bundle =
        bundle.getBundle(key) ?: throw IllegalArgumentException("No saved state was found associated with the key '$key'.")
}
