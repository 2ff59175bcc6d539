/*
 * Holds one report's fields and its chosen media URIs, and turns the URIs into the preview list
 * posted as an event.
 */
package app.report.submit

import android.net.Uri
import com.obvovik.app.event.report.ReportPreviewListEvent
import com.obvovik.app.feature.report.datamodels.ReportMediaAddItem
import com.obvovik.app.feature.report.datamodels.ReportMediaImageItem
import com.obvovik.app.feature.report.datamodels.ReportMediaItemBase

class ReportDraft(
    @JvmField val requestTag: Any,
    @JvmField val reportType: String?,
    @JvmField val reason: String?,
    @JvmField val objectId: String?,
    @JvmField val anonymous: Boolean
) {
    @JvmField
    val mediaUris = ArrayList<Uri>()

    fun postPreviewEvent() {
        val items = ArrayList<ReportMediaItemBase>()
        for (uri in mediaUris) {
            // Each item's index is its list position, so the items are 0, 1, 2 in order.
            items.add(ReportMediaImageItem(items.size, uri.toString()))
        }
        // The add tile is added only below three images and takes the next index, so 2 URIs give
        // image 0, image 1 and add 2.
        if (items.size < 3) {
            items.add(ReportMediaAddItem(items.size))
        }
        ReportPreviewListEvent(items).post()
    }
}
