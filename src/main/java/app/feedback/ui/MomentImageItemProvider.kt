/*
 * Builds and binds one image tile in the feedback media list, and createView must run before
 * showData. createView inflates the layout, caches the root, image and delete views in fields, and
 * wires the root to picture preview and the delete button to picture deletion. showData loads the
 * item's image and tags both clickable views with that item, so one shared listener instance
 * serves every tile.
 */
package app.feedback.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.avatar.drawee.AvatarBinder
import app.chat.holder.ChatItemClickListener
import app.click.setTag
import app.diff.BaseItemHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.obvovik.app.feature.feedback.datamodels.submit.FeedbackMediaImageItem
import com.obvovik.app.feature.feedback.datamodels.submit.FeedbackMediaItemBase
import com.obvovik.heyo.R

public class MomentImageItemProvider : BaseItemHolder<Any>() {
    companion object {
        const val presenter = 0
    }

    @JvmField
    var itemView: View? = null
    @JvmField
    var imageView: SimpleDraweeView? = null
    @JvmField
    var deleteView: ImageView? = null

    override fun createView(inflater: LayoutInflater, group: ViewGroup): View? {
        itemView = inflater.inflate(R.layout.moment_publish_image_item, group, false)
        imageView = itemView?.findViewById(R.id.drawee_view)
        deleteView = itemView?.findViewById(R.id.delete_view)

        itemView?.setOnClickListener(PreviewPictureClickListener.INSTANCE)
        deleteView?.setOnClickListener(ChatItemClickListener.DELETE_PICTURE)
        return itemView
    }

    public override fun showData(i: Int, itemData: Any) {
        val item = itemData as FeedbackMediaItemBase
        // Throws if a non-image media item reaches this holder, so the list must route only image
        // items here.
        val media = item as FeedbackMediaImageItem

        AvatarBinder.applyRequest(imageView, media.imageLoadParam);
        itemView?.let { setTag(it, media) };
        deleteView?.let { setTag(it, media) };
    }
}
