package com.obvovik.heyo.feature.register.fragment

import android.view.View
import app.register.ImageLoader

class SetDefaultDataLambda(private val defaultAvatar: String, private val fragment: RegisterUploadPhotoFragment) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // Loads the default avatar, then submits the profile on the same click.
        ImageLoader.load(defaultAvatar);
        RegisterUploadPhotoFragment.submitProfile(fragment);
    }
}
