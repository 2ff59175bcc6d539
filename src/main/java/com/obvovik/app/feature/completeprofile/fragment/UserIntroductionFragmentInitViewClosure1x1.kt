/*
 * Handles the continue click on the introduction screen: it logs the click, submits the typed
 * text, sends the profile-completion tip request, then closes the hosting activity.
 */
package com.obvovik.app.feature.completeprofile.fragment

import android.view.View
import complete.profile.request.ProfileRequests

internal class UserIntroductionFragmentInitViewClosure1x1(
    val userIntroductionFragment: UserIntroductionFragment) : ((View) -> Unit) {
    override fun invoke(view: View) {
        // Reports the continue button click
        com.alibaba.fastjson.asm.ClickLogger.logClick(
            view, "it", "all_page_btn_click",
            "from_scenes", "about_me_page", "btn_type", "continue_btn"
        )
        // A missing binding, field or text gives an empty string, so the submission still happens.
        val content = this.userIntroductionFragment.binding?.etInput?.text?.toString() ?: ""
        ProfileRequests.submitSoliloquy(content)
        ProfileRequests.sendCompleteProfileTips()
        userIntroductionFragment.activity?.apply {
            finish()
        }
    }
}
