/*
 * What the reader's loader takes from the app: the preferences that hold the reader's settings.
 */
package unnamed

import android.content.SharedPreferences

class ReaderHost(@JvmField val preferences: SharedPreferences?) {
    // The same preferences under the name the gesture handling reads them by.
    @JvmField
    val store: SharedPreferences? = preferences
}
