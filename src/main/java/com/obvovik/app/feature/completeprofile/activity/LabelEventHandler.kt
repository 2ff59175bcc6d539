package com.obvovik.app.feature.completeprofile.activity

import com.obvovik.app.event.user.UserProfileEvent
import com.obvovik.app.event.user.label.LabelsEvent
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.base.net.request.JsonEventRequest
import config.ApiUrls
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LabelEventHandler : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserProfileEvent) {
        // Only profile responses from this page's request trigger the labels load; other screens'
        // profile events are ignored.
        if (event.isNotFromThisRequestTag(CompleteProfileActivity.requestTag)) {
            return
        }
        // Reuses the same tag so label responses can be matched to this page as well.
        JsonEventRequest(CompleteProfileActivity.requestTag, LabelsEvent::class.java)
            .also {
                it.requestData.requestUrl = ApiUrls.allPersonalityLabelUrl
            }
            .enqueue()
    }

}
