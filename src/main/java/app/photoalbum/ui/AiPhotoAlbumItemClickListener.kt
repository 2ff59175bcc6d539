/*
 * Handles taps on child views in the AI photo album list. The select icon keeps a single selected
 * row, tracked in photoAdapter.selectedPosition, by clearing the old item's flag and setting the
 * new one. It then enables or dims the submit button. The avatar opens a photo viewer with the
 * avatar first.
 */
package app.photoalbum.ui

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obvovik.app.feature.alvorix.AiPhotoAlbumActivity
import com.obvovik.app.feature.alvorix.entity.AiInfoPkg
import com.obvovik.app.router.Router
import com.obvovik.heyo.R
import com.chad.library.adapter.base.listener.OnItemChildClickListener

class AiPhotoAlbumItemClickListener(
    private val photoAdapter: AiPhotoAlbumActivity.PkgAdapter,
    private val activity: AiPhotoAlbumActivity
) : OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.ivSelect) {
            val preIndex = photoAdapter.selectedPosition
            // Tapping the row that is already selected changes nothing, so a row cannot be
            // deselected this way.
            if (preIndex != position) {
                // -1 means nothing has been selected yet
                if (preIndex != -1) {
                    // With row 2 selected and row 5 tapped, item 2 is cleared, item 5 is set and
                    // selectedPosition becomes 5; both rows are redrawn.
                    val aiInfo = photoAdapter.getItem(preIndex) as AiInfoPkg
                    aiInfo.isSelect = false
                    photoAdapter.notifyItemChanged(photoAdapter.selectedPosition)
                }
                val aiInfoPkg = photoAdapter.getItem(position) as AiInfoPkg
                aiInfoPkg.isSelect = true
                photoAdapter.notifyItemChanged(position)
                photoAdapter.selectedPosition = position
            }
            activity.viewBinding?.btnSubmit?.let { btn ->
                val isValid = position in 0 until adapter.data.size
                btn.alpha = if (isValid) 1f else 0.4f
                btn.isEnabled = isValid
            }
        }
        if (view.id == R.id.ivAvatar) {
            val aiInfoPkg = photoAdapter.getItem(position) as AiInfoPkg
            // A null avatar URL becomes an empty string.
            val avatarUrl = aiInfoPkg.avatarUrl ?: ""
            val photoList = ArrayList<String>()
            // When photoList is null the viewer list stays empty; otherwise avatar A with photos
            // [P1, P2] gives [A, P1, P2].
            aiInfoPkg.photoList?.apply {
                photoList.add(avatarUrl)
                if (isNotEmpty()) {
                    photoList.addAll(this)
                }
            }
            Router.getInstance().openPhoto(photoAdapter.context, avatarUrl, photoList)
        }
    }
}
