package app.chat.callbacks2

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.obvovik.app.feature.alvorix.AiPhotoAlbumActivity
import com.obvovik.app.feature.alvorix.entity.AiInfoPkg
import com.obvovik.app.router.Router

/**
 * A tap on one photo of an AI photo package opens the photo viewer on that photo, with the
 * package's photos to page through.
 */
class PhotoItemClickListener(
    private val item: AiInfoPkg,
    private val pkgAdapter: AiPhotoAlbumActivity.PkgAdapter
) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val photos = ArrayList(item.photoList.orEmpty())
        val url = photos.getOrNull(position) ?: return
        Router.getInstance().openPhoto(pkgAdapter.context, url, photos)
    }
}
