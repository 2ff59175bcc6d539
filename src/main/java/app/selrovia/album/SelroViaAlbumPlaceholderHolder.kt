/*
 * Renders the album placeholder row that asks the user to add private photos or videos. createView
 * inflates the binding and stores it in viewBinding, and showData later reads that field, so
 * createView must run first. showData casts itemData to SelroViaAlbumPlaceholderItem, so an item
 * of any other type throws ClassCastException.
 */
package app.selrovia.album

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.diff.BaseItemHolder
import app.engine.AppResources
import app.ui.binding.ItemSelroViaAlbumPlaceholderBinding
import com.obvovik.app.event.selrovia.SelroViaAlbumPlaceholderItem
import com.obvovik.heyo.R

class SelroViaAlbumPlaceholderHolder : BaseItemHolder<Any>() {

    /**
     * Assigned only in createView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ItemSelroViaAlbumPlaceholderBinding

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        // Inflated with attachToParent false, so the caller adds the returned root view.
        viewBinding =
            ItemSelroViaAlbumPlaceholderBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
        return viewBinding.rootLayout
    }

    override fun showData(position: Int, itemData: Any) {
        val item = (itemData as SelroViaAlbumPlaceholderItem)
        // The when has no else branch because it covers both subtypes: Photos maps to the photo
        // prompt and Videos to the video prompt.
        val text = when (item) {
            is SelroViaAlbumPlaceholderItem.Photos -> AppResources.getStringRes(R.string.privacy_media_add_private_photos)
            is SelroViaAlbumPlaceholderItem.Videos -> AppResources.getStringRes(R.string.privacy_media_add_private_videos)
        }
        viewBinding.tvText.text = text
    }
}
