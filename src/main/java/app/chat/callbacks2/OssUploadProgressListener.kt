/*
 * Serves two unrelated callbacks through one object holding two untyped values, mgr and reporter,
 * which each method casts to the type it needs. Upload progress of an OSS put request is passed on
 * as a fraction. A photo click opens a preview over the avatar followed by the album photos.
 */
package app.chat.callbacks2

import android.view.View
import androidx.camera.core.impl.Config
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.obvovik.app.feature.alvorix.AiPhotoAlbumActivity
import com.obvovik.app.feature.alvorix.entity.AiInfoPkg
import com.obvovik.app.router.Router
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.upload.callback.UploadCallback as UploadProgressReporter

/**
 * Shared callback whose two captured values are interpreted by whichever callback method is invoked.
 */
class OssUploadProgressListener(
    @JvmField val mgr: Any,
    @JvmField val reporter: Any
) : Config.u1b19u1b15u1b18u1b15u1b18u1b18_2, OnItemClickListener,
    OSSProgressCallback<PutObjectRequest> {

    override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {
        val progressReporter = reporter as UploadProgressReporter
        // Yields a fraction, for example 512 of 2048 bytes gives 0.25; a totalSize of zero makes
        // the double division give NaN or Infinity instead of throwing.
        val progress = currentSize.toDouble() / totalSize
        progressReporter.onProgress(progress)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val pkg = mgr as AiInfoPkg
        val albumAdapter = reporter as AiPhotoAlbumActivity.PhotoAdapter
        // Clicks on items that are not Strings, or when the package has no photo list, do nothing;
        // a missing avatar still takes the first slot as an empty string.
        val url = adapter.getItem(position) as? String ?: return
        val photoList = pkg.photoList ?: return
        val avatarUrl = pkg.avatarUrl ?: ""
        // The avatar is shown first, followed by the album photos.
        val photos = ArrayList<String>()
        photos.add(avatarUrl)
        photos.addAll(photoList)
        // The adapter's context launches the preview, which opens on the clicked url within the
        // combined list.
        Router.instance.openPhotoPreview(albumAdapter.context, url, photos)
    }
}
