/*
 * Click handler that does nothing if the photo is already verified; otherwise it marks
 * verification as pending on the activity and opens the authentication screen through the router.
 */
package com.obvovik.app.feature.recruit.activity

import android.view.View
import com.obvovik.app.router.Router

internal class RecruitInfoActivityInitViewClosure1x6(
    private val activity: RecruitInfoActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        if (activity.photoVerified) return
        activity.verifyPending = true
        Router.instance.openAuthentication(activity, null)
    }
}
