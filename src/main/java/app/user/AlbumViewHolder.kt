/*
 * Binds one album photo entry to a list item. createView inflates the layout, caches its views and
 * gives the photo and the edit button the same avatar menu click listener. showData casts the item
 * to RiskControlEvent.RiskControlData, loads its url with Glide, then sets the cover tag, edit
 * button, review label and warning from the position, the url and the data's flags. It ends by
 * storing the position on the data and attaching that data to both clickable views.
 */
package app.user

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.click.setItemData
import app.click.setClickListener
import app.diff.BaseItemHolder
import app.feedback.ui.MediaMenuClickListener
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.util.ScreenAdapter
import app.util2.ViewUtils
import com.bumptech.glide.Glide
import com.facebook.drawee.view.SimpleDraweeView
import com.obvovik.app.event.register.RiskControlEvent
import com.obvovik.heyo.R

class AlbumViewHolder : BaseItemHolder<Any>() {

    /**
     * Companion fields belong to the class, so a value written through one holder is seen by every
     * holder.
     */
    companion object {
        @JvmField
        var loadingFlag = false

        @JvmField
        var onIndexSelected: ((Int) -> Unit)? = null
        @JvmField
        var selectedIndex = 0
    }

    /**
     * These view references stay null until createView runs; showData checks each one before use,
     * so a missing view is just skipped.
     */
    @JvmField
    var warnText: TextView? = null
    @JvmField
    var coverTagText: TextView? = null
    @JvmField
    var underReviewText: TextView? = null
    @JvmField
    var updateImage: ImageView? = null
    @JvmField
    var photoImage: SimpleDraweeView? = null
    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        val itemView = layoutInflater.inflate(R.layout.item_heyo_album, parent, false)
        photoImage = itemView.findViewById(R.id.imgPhoto)
        photoImage?.setClickListener(MediaMenuClickListener.AVATAR_MENU)
        updateImage = itemView.findViewById(R.id.imgUpdate)
        updateImage?.setClickListener(MediaMenuClickListener.AVATAR_MENU)
        underReviewText = itemView.findViewById(R.id.tvUnderReview)
        warnText = itemView.findViewById(R.id.tvWarn)
        coverTagText = itemView.findViewById(R.id.tv_cover_tag)
        return itemView
    }

    override fun showData(position: Int, item: Any) {
        val itemData = item as RiskControlEvent.RiskControlData
        val url = itemData.url
        val reviewing = itemData.reviewing
        if (photoImage != null) {
            // The placeholder is shown while the load is pending, and the corners are rounded by a
            // radius that ScreenAdapter scales from 16.
            Glide.with(photoImage!!).load(url)
                .placeholder(R.drawable.album_default_ic)
                .centerCrop()

                .transform(
                    CenterCrop(),
                    RoundedCorners(ScreenAdapter.scaleInt(16).toInt())
                )
                .into(photoImage!!)
        }
        if (coverTagText != null) {
            // Only the first slot, position 0, shows the cover tag.
            ViewUtils.setVisible(coverTagText!!, position == 0)
        }
        if (updateImage != null) {
            // The edit button is made visible on every bind, so a view hidden during an earlier
            // bind of a recycled holder does not stay hidden; the checks below may hide it again.
            ViewUtils.show(
                updateImage!!
            )
        }
        // Position 0 keeps its edit icon even without a photo; other slots keep it only when a url
        // is present, so position 2 with an empty url hides the button.
        if (position == 0) {
            if (updateImage != null) {
                updateImage!!.setImageResource(R.drawable.edit_avatar_ic)
            }
        } else {
            if (url.isNotEmpty()) {
                if (updateImage != null) {
                    updateImage!!.setImageResource(R.drawable.edit_avatar_ic)
                }
            } else {
                if (updateImage != null) {
                    ViewUtils.hide(updateImage!!)
                }
            }
        }
        if (url.isEmpty()) {

            if (reviewing) {
                if (underReviewText != null) {
                    ViewUtils.show(underReviewText!!)
                }
            } else {
                if (underReviewText != null) {
                    ViewUtils.hide(underReviewText!!)
                }
            }
        }
        if (warnText != null) {
            // The warning shows for a present photo unless both primary and secondary are true;
            // for example, primary true with secondary false shows it.
            ViewUtils.setVisible(warnText!!, url.isNotEmpty() && (!itemData.primary || !itemData.secondary))
        }
        // This sets the final state of the review label: it shows only for a non-empty url under
        // review, and an empty url always ends with the label hidden.
        if (url.isNotEmpty() && reviewing) {
            if (underReviewText != null) {
                ViewUtils.show(underReviewText!!)
            }
        } else {
            if (underReviewText != null) {
                ViewUtils.hide(underReviewText!!)
            }
        }
        // A photo under review cannot be edited, so its edit button is hidden.
        if (updateImage != null && updateImage!!.visibility == View.VISIBLE) {
            if (reviewing) {
                if (updateImage != null) {
                    ViewUtils.hide(updateImage!!)
                }
            }
        }
        // The bound position is written onto the item before it is attached, so the data on both
        // clickable views carries the current slot index.
        itemData.position = position
        updateImage?.setItemData(itemData)
        photoImage?.setItemData(itemData)
    }
}
