/*
 * Builds and binds an image cell of the moment publish list. createView inflates the layout, keeps
 * its drawee, delete and root views, and sets shared preview and delete click listeners. showData
 * later loads the item's image and attaches the item to both clickable views, so createView must
 * run before showData.
 */
package app.moment.publish

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.avatar.drawee.AvatarBinder
import app.click.setClickListener
import app.click.setItemData
import app.chat.holder.ChatImageClickListener
import app.diff.BaseItemHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.obvovik.app.feature.chat.viewholder.ChatItemClickListener
import com.obvovik.app.feature.report.datamodels.ReportMediaImageItem
import com.obvovik.app.feature.report.datamodels.ReportMediaItemBase
import com.obvovik.heyo.R

class MomentPublishImageHolder constructor() : BaseItemHolder<ReportMediaItemBase>() {

    @JvmField
    var draweeView: SimpleDraweeView ?= null
    @JvmField
    var deleteView: ImageView ?= null
    @JvmField
    var rootView: View ?= null

    override fun createView(inflater: LayoutInflater, parent: ViewGroup): View {
        rootView = inflater.inflate(R.layout.moment_publish_image_item, parent, false)
        draweeView = rootView ?.findViewById(R.id.drawee_view)
        deleteView = rootView ?.findViewById(R.id.delete_view)
        rootView ?.setClickListener(ChatImageClickListener.PREVIEW_CLICK)
        deleteView ?.setClickListener(ChatItemClickListener.DELETE_PICTURE)
        // rootView was just set from inflate, so this cast does not fail here.
        return rootView as View
    }

    override fun showData(position: Int, itemData: ReportMediaItemBase) {
        itemData.run {
            // The cast throws ClassCastException if the adapter passes an item that is not a
            // ReportMediaImageItem.
            var item  = this as ReportMediaImageItem
            AvatarBinder.applyRequest(draweeView, item.imageLoadParam)
            // Attach the item so the click listeners can find it.
            rootView ?.setItemData(item)
            deleteView ?.setItemData(item)
        }
    }
}
