/*
 * Turns gallery-picked paths into URIs and adds them to the report model. It allows at most three
 * screenshots, reposts the preview event and then refreshes the screenshot count.
 */
package com.obvovik.app.feature.report

import app.dispatch.FileUriConverter
import app.util5.CollectionUtils

class ReportControllerOpenGalleryClosure(private val presenter: ReportController) :
    (List<String>) -> Unit {
    override fun invoke(resultList: List<String>) {
        val list = CollectionUtils.mapToList(resultList, FileUriConverter)
        // With two screenshots held, picking two more gives 4 > 3, so it throws before any are
        // added.
        presenter.reportModel?.let {
            // At most three screenshots are allowed; an over-limit pick is not added.
            if (it.mediaUris.size + list.size > 3) throw IllegalArgumentException("cannot exceed the limit")
            it.mediaUris.addAll(list as List<android.net.Uri>)
            it.postPreviewEvent()
        }
        // The count is refreshed even when there is no report model.
        presenter.updateScreenshotCount()
    }
}
