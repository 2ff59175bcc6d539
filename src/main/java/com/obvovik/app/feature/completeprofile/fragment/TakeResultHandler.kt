/*
 * Handles the paths returned after taking a photo by uploading the first one to the stored slot
 * and category, with TakeProgressLoadingObserver showing progress.
 */
package com.obvovik.app.feature.completeprofile.fragment

import com.obvovik.app.util.upload.UploadCategory

/**
 * 拍照结果处理.
 */
internal class TakeResultHandler(
    private val fragment: UploadPhotosFragment,
    private val position: Int,
    private val category: UploadCategory,
) : (List<String>) -> Unit {
    override fun invoke(resultList: List<String>) {
        // Nothing happens when the list is empty.
        resultList.firstOrNull()?.let {
            fragment.uploadImage(
                position = position,
                filePath = it,
                category = category,
                progressLoadingObserver = TakeProgressLoadingObserver(fragment),
            )
        }
    }
}
