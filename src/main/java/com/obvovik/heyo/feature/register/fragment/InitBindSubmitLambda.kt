/*
 * On click, submits the profile, then saves the fragment's photo items, mapped to strings, as user
 * photos.
 */
package com.obvovik.heyo.feature.register.fragment

import android.view.View
import app.data.convert.DataMapper
import com.obvovik.app.feature.user.data.UserInfoData

class InitBindSubmitLambda(private val fragment: RegisterUploadPhotoFragment) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // Submission runs before the photo list is read and saved.
        fragment.submitProfile(fragment);
        // The first entry is left out, as are empty ones.
        val photos = fragment.photos.items.map { DataMapper.RISK_URL.apply(it) as String }
            .filterIndexed { index, photo -> index != 0 && photo.isNotEmpty() };
        UserInfoData.setPhotos(fragment.lock, photos);
    }
}
