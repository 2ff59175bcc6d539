/*
 * Reacts to the option chosen for a photo slot: picks the upload category from the slot position,
 * then opens the media selector or the camera with a handler that uploads the result.
 */
package com.obvovik.app.feature.completeprofile.fragment

import com.obvovik.app.media.selector.requestCameraAndMedia
import com.obvovik.app.media.selector.selectMediaFromFragment
import com.obvovik.app.util.upload.UploadCategory

/**
 * 选择照片处理.
 */
internal class UploadPhotosFragmentInitAdapterClosure1x1x1(
    private val position: Int,
    private val fragment: UploadPhotosFragment,
) : (String) -> Unit {
    override fun invoke(option: String) {
        // Slot 0 is the avatar; position 2, for example, goes to ALBUM.
        val category = if (position == 0) {
            UploadCategory.AVATAR
        } else {
            UploadCategory.ALBUM
        }
        // Any other option string is ignored.
        when (option) {
            "chose" -> {
                fragment.selectMediaFromFragment(1, ChoseResultHandler(fragment, position, category))
            }

            "take" -> {
                fragment.requestCameraAndMedia(TakeResultHandler(fragment, position, category))
            }
        }
    }
}
