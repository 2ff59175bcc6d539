package com.obvovik.heyo.feature.register.fragment

import android.view.View
import com.obvovik.app.media.selector.MediaSelector3

class InitBindPickerLambda(private val fragment: RegisterUploadPhotoFragment) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // Picks one image; fromType 2 makes a failed upload report the avatar event.
        MediaSelector3.pick(fragment, 1, OnUploadPictureClickedLambda(fragment, 2));
    }
}
