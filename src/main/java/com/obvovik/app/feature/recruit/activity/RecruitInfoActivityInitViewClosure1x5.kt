/*
 * Click handler for the profile submit button: it sends an all_page_btn_click analytics event with
 * btn_type host_profile_submit, then submits the info without finishing the activity.
 */
package com.obvovik.app.feature.recruit.activity

import android.view.View
import app.audio.AnalyticsTracker
import app.audio.AnalyticsEvent

internal class RecruitInfoActivityInitViewClosure1x5(
    private val activity: RecruitInfoActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        val event: AnalyticsEvent = AnalyticsTracker.createEvent("all_page_btn_click")
        AnalyticsTracker.addParam(event, "btn_type", "host_profile_submit")
        event.track()
        // The success dialog follows the saved profile (RecruitInfoEventHandler).
        activity.submitInfo()
    }
}
