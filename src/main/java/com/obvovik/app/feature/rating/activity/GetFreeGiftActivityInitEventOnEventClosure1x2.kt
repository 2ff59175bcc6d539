package com.obvovik.app.feature.rating.activity

import app.util5.CollectionUtils
import com.alibaba.sdk.android.oss.internal.FileUriMapper

internal class GetFreeGiftActivityInitEventOnEventClosure1x2(private val activity: GetFreeGiftActivity) : (List<String>) -> Unit {
    override fun invoke(paths: List<String>) {
        val uris = CollectionUtils.mapToList(paths, FileUriMapper.PATH_TO_URI)
        val manager = activity.imagePicker
        if (manager != null) {
            // The new URIs are added before the size check, so a rejected batch stays in the list.
            manager.mediaUris.addAll(uris)
            // only a single image may be attached
            if (manager.mediaUris.size > 1) {
                throw IllegalArgumentException("cannot exceed the limit")
            }
            manager.postScreenshotPreview()
        }
    }
}
