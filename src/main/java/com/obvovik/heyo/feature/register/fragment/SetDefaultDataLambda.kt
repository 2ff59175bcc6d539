package com.obvovik.heyo.feature.register.fragment

import android.view.View
import app.register.RegisterInfo

class SetDefaultDataLambda(private val defaultAvatar: String, private val fragment: RegisterUploadPhotoFragment) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // Takes the default avatar, then submits the profile on the same click.
        RegisterInfo.avatar = defaultAvatar
        fragment.submitProfile(fragment);
    }
}
