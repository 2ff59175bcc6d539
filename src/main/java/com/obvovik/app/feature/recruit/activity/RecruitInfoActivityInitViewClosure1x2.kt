/*
 * Click handler that submits the recruit info and then closes the activity.
 */
package com.obvovik.app.feature.recruit.activity

import android.view.View

internal class RecruitInfoActivityInitViewClosure1x2(
    private val activity: RecruitInfoActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.submitInfo()
        activity.finish()
    }
}
