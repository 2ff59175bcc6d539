/*
 * Base for menu entries: each has a label and an action, and toString returns the label.
 */
package app.user.menu

import android.content.Context

abstract class ActionItem(var mContext: Context) {
    abstract fun getLabel(): CharSequence
    abstract fun perform()

    final override fun toString(): String {
        return getLabel().toString()
    }
}
