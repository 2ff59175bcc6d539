/*
 * On click, opens the image picker for the fragment and hands picked results to an upload
 * callback.
 */
package com.obvovik.heyo.feature.register.fragment

import android.view.View
import com.obvovik.app.media.selector.ImagePicker

class InitBindPickerLambda(private val fragment: RegisterUploadPhotoFragment) : Function1<View, Unit> {
    override fun invoke(it: View) {
        ImagePicker.pick(fragment, 1, OnUploadPictureClickedLambda(fragment, 2));
    }
}
