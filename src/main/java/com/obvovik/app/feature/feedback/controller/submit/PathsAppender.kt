package com.obvovik.app.feature.feedback.controller.submit

import com.alibaba.sdk.android.oss.internal.FileUriMapper
import app.util5.CollectionUtils

/**
 * Adds picked image paths to the presenter's selection and refreshes the preview.
 */
class PathsAppender(val feedbackController: FeedbackSubmitController) :
    (@ParameterName(name = "it") List<String>) -> Unit {
    override fun invoke(it: List<String>) {
        val resultImagePathList = CollectionUtils.mapToList(it, FileUriMapper.PATH_TO_URI)

        feedbackController.presenter?.run {
            // The selection is capped at 4, the same total used to size the media picker; an
            // over-limit pick is not added.
            if (selectedImages.size + resultImagePathList.size > 4) {
                throw IllegalArgumentException("cannot exceed the limit")
            }
            selectedImages.addAll(resultImagePathList)
            showPreview()
        }
    }
}
