/*
 * Opens the image picker once the permission result arrives: the full picker when permitted,
 * otherwise pickLimitedImages called with 1; either way the picked result goes to onAlbumResult
 * with this fragment.
 */
package com.obvovik.app.feature.register.fragment

import com.obvovik.app.media.selector.ImagePicker

internal class RegisterUploadPhotoFragmentInitBindOnShowUploadPhotoBottomSheetDialogClickedClosure(
    private val fragment: RegisterUploadPhotoFragment,
) : (Boolean) -> Unit {

    override fun invoke(permitted: Boolean) {
        if (permitted) {
            ImagePicker.pickImages(fragment) {
                RegisterUploadPhotoFragment.onAlbumResult(fragment, it)
            }
        } else {
            ImagePicker.pickLimitedImages(fragment, 1) {
                RegisterUploadPhotoFragment.onAlbumResult(fragment, it)
            }
        }
    }
}
