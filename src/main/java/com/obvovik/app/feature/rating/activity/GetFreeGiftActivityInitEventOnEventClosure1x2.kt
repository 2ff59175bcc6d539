/*
 * Converts the incoming file paths to URIs and adds them to the activity's media manager, then
 * refreshes its preview. If imagePicker is null, the paths are ignored.
 */
package com.obvovik.app.feature.rating.activity

import app.util5.CollectionUtils
import com.alibaba.sdk.android.oss.internal.FileUriMapper

internal class GetFreeGiftActivityInitEventOnEventClosure1x2(private val activity: GetFreeGiftActivity) : (List<String>) -> Unit {
    override fun invoke(paths: List<String>) {
        val uris = CollectionUtils.mapToList(paths, FileUriMapper.PATH_TO_URI)
        val manager = activity.imagePicker
        if (manager != null) {
            // only a single image may be attached; a rejected batch is not added
            if (manager.mediaUris.size + uris.size > 1) {
                throw IllegalArgumentException("cannot exceed the limit")
            }
            manager.mediaUris.addAll(uris)
            manager.postScreenshotPreview()
        }
    }
}
