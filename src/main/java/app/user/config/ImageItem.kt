/*
 * Wraps an image string as a list row of view type zero.
 */
package app.user.config

import app.diff.ListItem

class ImageItem(image : String) : ListItem{
    override fun getViewType() = 0
}
