/*
 * Each call increments the activity's fuid and enqueues a JSON request to the room avatar URL for
 * an UploadAvatarResultEvent. On the call that takes fuid to exactly 10, the countdown
 * subscription is disposed.
 */
package com.obvovik.app.feature.lantaren.activity

import app.config2.ApiUrls
import com.obvovik.app.event.verify.UploadAvatarResultEvent
import com.obvovik.base.net.request.JsonEventRequest

class CreatePartyActivityInitEventOnEventClosure1x1(private val activity: CreatePartyActivity) : Function1<Long, Unit> {

    override fun invoke(tick: Long) {
        activity.fuid++
        val request = JsonEventRequest(activity.lock, UploadAvatarResultEvent::class.java)
        request.requestData.requestUrl = ApiUrls.roomAvatarGetUrl
        request.enqueue()
        if (activity.fuid == 10) {
            activity.countdownSubscription?.dispose()
        }
    }
}
