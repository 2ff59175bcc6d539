/*
 * Handles main-thread media picker results and avatar upload events for PartyVerifyHumanActivity.
 * A picked image shows a progress dialog and is processed in the background by the activity's
 * success and error handlers. A matching upload event that did not fail dismisses the dialog.
 */
package com.obvovik.app.feature.verify.activity

import com.obvovik.app.event.media.mediaselector.MediaSelectorResultEvent
import com.obvovik.app.event.verify.PartyRoomAvatarUploadEvent
import com.obvovik.app.util.FilePathSource
import com.obvovik.base.event.SimpleEventHandler
import io.reactivex.Single
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.schedulers.Schedulers

class PartyVerifyHumanEventHandler(private val activity: PartyVerifyHumanActivity) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MediaSelectorResultEvent) {
        if (event.isMediaEmpty()) return
        if ("image" == event.type) {
            activity.showProgressDialog(1000L)
            when (event.fromType) {
                // Only fromType 2 starts processing; any other value returns with the dialog
                // already shown.
                2 -> {
                    val selectedFile: String = event.imagePathList[0]!!
                    // Subscribing and observing on io means the activity's callbacks run off the
                    // main thread. The disposable is kept in activity.subscription.
                    activity.subscription = Single.create(FilePathSource(selectedFile))
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(
                            activity.processMediaSelectorResultSuccess(),
                            activity.processMediaSelectorResultError()
                        )
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PartyRoomAvatarUploadEvent) {
        if (event.isNotFromThisRequestTag(activity.requestTag)) return
        if (!event.isFailed()) {
            activity.dismissProgressDialog()
        }
    }

}
