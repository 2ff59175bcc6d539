package com.obvovik.app.feature.recruit.activity

import android.view.View
import app.audio.AnalyticsTracker
import app.audio.AnalyticsEvent
import com.obvovik.app.feature.recruit.dialog.RecruitInfoSubmitSuccessDialog

internal class RecruitInfoActivityInitViewClosure1x5(
    private val activity: RecruitInfoActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The click is tracked before submitting, so it is recorded even if submission fails.
        val event: AnalyticsEvent = AnalyticsTracker.createEvent("all_page_btn_click")
        AnalyticsTracker.addParam(event, "btn_type", "host_profile_submit")
        event.track()
        activity.submitInfo()
        // The activity stays open until the success dialog's callback runs.
        RecruitInfoSubmitSuccessDialog.show(activity) {
            activity.finish()
        }
    }
}
