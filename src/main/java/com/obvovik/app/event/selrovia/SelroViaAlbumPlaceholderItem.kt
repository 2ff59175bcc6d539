/*
 * Two singleton placeholder rows, Videos and Photos, sharing view type 1 rather than the album
 * items' 0.
 */
package com.obvovik.app.event.selrovia

import app.diff.ListItem

sealed class SelroViaAlbumPlaceholderItem : ListItem {
    data object Videos : SelroViaAlbumPlaceholderItem()

    data object Photos : SelroViaAlbumPlaceholderItem()

    override fun getViewType(): Int = 1
}
