/*
 * The text menu that TextActionMenu fills an action mode's menu from: a MenuSpec lists its entries
 * in order. A StandardEntry is an item with its key (one of DividerFactory's standard keys, or its
 * own), its title and what a click on it runs (onClick, given the menu's callbacks); an AssistEntry
 * is the text classifier's suggestion (the classification, the index of its action or -1 for the
 * classification's own intent, and its icon); a GroupDivider starts a new group. MenuCallbacks
 * hear when the menu closes. RemoteActionClickListener sends a suggested action's intent.
 */
package unnamed

import android.app.RemoteAction
import android.graphics.drawable.Drawable
import android.view.MenuItem
import android.view.textclassifier.TextClassification

class MenuSpec(@JvmField val items: List<MenuEntry>)

open class MenuEntry(@JvmField val key: Any?)

class StandardEntry(key: Any?, @JvmField val title: String, @JvmField val onClick: OneArgFunction) : MenuEntry(key)

class AssistEntry(
    key: Any?,
    @JvmField val classification: TextClassification,
    @JvmField val actionIndex: Int,
    @JvmField val icon: Drawable?,
) : MenuEntry(key)

class GroupDivider(key: Any?) : MenuEntry(key)

fun interface MenuCallbacks {
    fun close()
}

class RemoteActionClickListener(private val action: RemoteAction) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        StateReader.sendPendingIntent(action.actionIntent)
        return true
    }
}
