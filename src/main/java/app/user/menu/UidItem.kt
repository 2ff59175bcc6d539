/*
 * Shows the user's id, prefixed with "ID:", as a menu entry with no action.
 */
package app.user.menu

import android.content.Context

class UidItem(context: Context, val uid: String) : ActionItem(context) {
    override fun perform() {
        // nothing
    }

    override fun getLabel(): CharSequence {
        return "ID:" + uid
    }
}
