/*
 * Wraps a mutable name as a list row of view type zero.
 */
package app.user.config

import app.diff.ListItem

class SubProfessionItem(var name: String) : ListItem{
    override fun getViewType() = 0
}
