/*
 * When at least one image or video name is selected, this click handler reports a send click for
 * the visible page. It then collects the image names followed by the video names into one list and
 * asks the view model to send them to toUid and the intent's groupId. The activity finishes from
 * the view model's callback.
 */
package com.obvovik.app.feature.selrovia.activity

import android.view.View
import app.privacy.tracking.SelroViaTracker

class SelroViaActivityInitViewClosure1x4(val activity: SelroViaActivity) :
    ((View) -> Unit) {
    override fun invoke(it: View) {
        activity.currentViewModel()?.loadingUiState?.value?.let { data ->
            if (data.getImageTypeNames().isEmpty() && data.getVideoTypeNames().isEmpty()) {
                return
            }

            SelroViaTracker.reportButtonClick(
                when (activity.viewBinding?.vpContainer?.currentItem) {
                    0 -> "private_album_photos_page"
                    1 -> "private_album_videos_page"
                    else -> ""
                },
                "send_clicked"
            )
            val list = ArrayList<String>()
            data.getImageTypeNames().forEach { type ->
                list.add(type)
            }

            data.getVideoTypeNames().forEach { type ->
                list.add(type)
            }

            activity.currentViewModel()?.sendSelroVia(
                activity.toUid,
                activity.intent.getStringExtra("groupId"),
                list,
                { activity.finish() }
            )
        }
    }
}
