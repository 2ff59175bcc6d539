/*
 * Handles gestures on the pager page at position, reading the activity, the URL list and the
 * labels from the shared adapter. A single tap finishes the activity. A long press lists the
 * labels in a dialog, and only the first item calls saveToLocal, which fetches the decoded image
 * through Fresco and writes it to MediaStore.
 */
package app.ui.dialog2

import android.app.AlertDialog
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.GestureDetector
import android.view.MotionEvent
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.imagepipeline.core.ImagePipelineFactory
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequest

/**
 * Taps on one photo page: a single tap closes the viewer, a long press offers the adapter's
 * labels, whose only entry saves the page's photo to the device's picture library.
 */
class PhotoPageTapListener(private val adapter: PhotoPagerAdapter, private val position: Int) :
    GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        adapter.activity.finish()
        return true
    }

    override fun onLongPress(e: MotionEvent) {
        // A position outside urls yields null, so no dialog appears.
        val url = adapter.urls.getOrNull(position) ?: return
        AlertDialog.Builder(adapter.activity)
            .setItems(adapter.labels) { dialog, which ->
                if (which == 0) saveToLocal(url)
                dialog.dismiss()
            }
            .show()
    }

    private fun saveToLocal(url: String) {
        val request = ImageRequest.fromUri(Uri.parse(url)) ?: return
        val dataSource = ImagePipelineFactory.getInstance().imagePipeline.fetchDecodedImage(request, null)
        dataSource.subscribe(object : BaseBitmapDataSubscriber() {
            // The bitmap is only valid during this callback, so it is written to MediaStore here.
            // The title is the URL text after its last slash, for example cat.jpg for
            // .../pics/cat.jpg, or the whole URL if it has no slash.
            override fun onNewResultImpl(bitmap: Bitmap?) {
                if (bitmap == null) return
                MediaStore.Images.Media.insertImage(
                    adapter.activity.contentResolver, bitmap, url.substringAfterLast('/'), null
                )
            }

            // A failed fetch is dropped without notice.
            override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {}
        }, CallerThreadExecutor.getInstance())
    }
}
