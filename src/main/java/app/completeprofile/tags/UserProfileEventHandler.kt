/*
 * Fills the upload-photos screen from a profile event delivered on the main thread, acting only on
 * events carrying CompleteProfileActivity's request tag. The first six photos go into the
 * fragment's slots by index. Any beyond six are appended by URL to the fragment's photoList.
 */
package app.completeprofile.tags

import org.greenrobot.eventbus.Subscribe
import com.obvovik.app.event.user.UserProfileEvent
import com.obvovik.app.feature.completeprofile.activity.CompleteProfileActivity
import com.obvovik.app.feature.completeprofile.fragment.UploadPhotosFragment
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.ThreadMode

class UserProfileEventHandler(private val fragment: UploadPhotosFragment) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserProfileEvent) {
        if(event.isNotFromThisRequestTag(CompleteProfileActivity.requestTag)){
            return
        }
        val photos = event.profile.photos
        // The first six photos fill the visible slots; placeholder images are skipped
        photos.take(6).forEachIndexed { index, photo ->
            val url = photo.url
            // For example, a blank url at index 2 leaves slot 2 untouched while indexes 3 to 5
            // still update.
            if(url.isNotBlank() && !url.startsWith("_default_")){
                fragment.updatePhotoSlot(index, url)
            }
        }
        if(photos.size > 6) {
            fragment.photoList.addAll(photos.subList(6, photos.size).map { it.url })
        }
    }
}
