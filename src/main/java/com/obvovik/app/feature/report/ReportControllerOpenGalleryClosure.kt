package com.obvovik.app.feature.report

import app.dispatch.FileUriConverter
import app.util5.CollectionUtils

class ReportControllerOpenGalleryClosure(private val presenter: ReportController) :
    (List<String>) -> Unit {
    override fun invoke(resultList: List<String>) {
        val list = CollectionUtils.mapToList(resultList, FileUriConverter)
        presenter.reportModel?.let {
            // URIs are added before the limit check, so an over-limit pick throws with the extra
            // items already in the list.
            it.mediaUris.addAll(list as List<android.net.Uri>)
            // At most three screenshots are allowed.
            if (it.mediaUris.size > 3) throw IllegalArgumentException("cannot exceed the limit")
            it.postPreviewEvent()
        }
        presenter.updateScreenshotCount()
    }
}
