/*
 * Binds one album photo to a list row. It loads the image with rounded corners, sets the action
 * button to edit, add or delete, and toggles the review and warning labels from the item's flags.
 * The companion's mode and onModeChanged are shared with DeletePhotoClickListener.
 */
package app.privacy.label

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.chat.click2.AvatarClickListener
import app.click.setClickListener
import app.click.setItemData
import app.diff.BaseItemHolder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.util.ScreenAdapter
import app.util2.hide
import app.util2.setGone
import app.util2.setVisible
import app.util2.show
import com.bumptech.glide.Glide
import com.obvovik.app.event.register.RiskControlEvent
import com.obvovik.heyo.R

class AlbumPhotoHolder : BaseItemHolder<Any?>() {

    /**
     * Shared by every holder instance rather than kept per row.
     */
    companion object {
        @JvmField
        var mode = 0
        @JvmField
        var enabled = false
        @JvmField
        var onModeChanged : ((Int) -> Unit)? = null
    }

    private var underReviewText : TextView? = null
    private var warnText : TextView? = null
    private var updateImage : ImageView? = null
    private var photoImage : ImageView? = null

    override fun createView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        val view = layoutInflater.inflate(R.layout.item_amo_album, parent, false)
        photoImage = view.findViewById(R.id.imgPhoto)
        updateImage = view.findViewById<ImageView>(R.id.imgUpdate)?.apply {
            setClickListener(AvatarClickListener.AVATAR)
        }
        underReviewText = view.findViewById(R.id.tvUnderReview)
        warnText = view.findViewById(R.id.tvWarn)
        return view
    }

    override fun showData(position: Int, itemData: Any?) {
        val media = itemData as RiskControlEvent.RiskControlData
        photoImage?.run {
            Glide.with(this)
                .load(media.url)
                .placeholder(R.drawable.album_default_ic)
                .centerCrop()
                .transform(
                    CenterCrop(),
                    RoundedCorners(ScreenAdapter.scaleInt(16).toInt())
                )
                .into(this)
        }

        // 修改头像
        if (position == 0) {
            // Row 0 always gets the edit icon whatever its URL; other rows get add for an empty
            // URL and delete otherwise.
            updateImage?.setImageResource(R.drawable.edit_avatar_ic)
        }
        else if (media.url.isEmpty()) {
            updateImage?.setImageResource(R.drawable.add_photo_ic)
        }
        else {
            updateImage?.setImageResource(R.drawable.del_photo_ic)
        }

        // 审核中
        if (media.url.isEmpty()) {
            if (media.reviewing) {
                underReviewText?.show()
            }
            else {
                underReviewText?.hide()
            }
        }

        // Shown only for a non-empty URL that lacks a flag: primary true with secondary false
        // shows it, and both true hides it.
        warnText?.setVisible(media.url.isNotEmpty() && (!media.primary || !media.secondary))
        // 审核中
        if (media.url.isNotEmpty() && media.reviewing) {
            // This check runs last and decides the label, so an empty URL with reviewing true
            // still ends hidden.
            underReviewText?.show()
        }else {
            underReviewText?.hide()
        }
        // While reviewing is true, the action button is put out of view.
        updateImage?.setGone(media.reviewing)
        // The row index is stored on the item before the item is attached to the button, so
        // anything that reads the item back gets the index too.
        media.position = position
        updateImage?.setItemData(media)
    }

}
