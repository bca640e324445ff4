/*
 * What the reader's loader takes from the app: the preferences that hold the reader's settings.
 */
package unnamed

import android.content.SharedPreferences

class ReaderHost(@JvmField val preferences: SharedPreferences?)
