/*
 * Receives the paths picked from the media selector and uploads only the first one into the stored
 * slot and category, showing progress through a ProgressLoadingObserver.
 */
package com.obvovik.app.feature.completeprofile.fragment

import com.obvovik.app.util.upload.UploadCategory

/**
 * 选择结果处理.
 */
internal class ChoseResultHandler(
    private val fragment: UploadPhotosFragment,
    private val position: Int,
    private val category: UploadCategory,
) : (List<String>) -> Unit {
    override fun invoke(resultList: List<String>) {
        // An empty result list uploads nothing.
        resultList.firstOrNull()?.let {
            fragment.uploadImage(
                position = position,
                filePath = it,
                category = category,
                progressLoadingObserver = ProgressLoadingObserver(fragment),
            )
        }
    }
}
