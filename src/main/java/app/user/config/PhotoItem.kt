/*
 * Represents a photo list row whose load parameters use a radius of 16 and whose equality depends
 * only on url.
 */
package app.user.config

import app.diff.ListItem
import app.avatar.drawee.ImageLoadParam

class PhotoItem(url: String) : ListItem {
    override fun getViewType() = 0

    var url: String
    /**
     * Built once from the constructor url, so assigning a new url later leaves param unchanged.
     */
    var param =
        ImageLoadParam.Builder().url(url).apply {
            radius(16f)
        }.build()

    init {
        this.url = url
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PhotoItem

        if (url != other.url) return false
        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }
}
