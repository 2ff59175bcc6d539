/*
 * Click handler that branches on the nextAction of the fragment's recruit icon info: fillProfile
 * opens the recruit info screen, fillCode shows the invite dialog with fillCodeNextAction, and
 * verificationPassed shows the submit-success dialog.
 */
package com.obvovik.app.feature.main.mine

import android.view.View
import com.obvovik.app.feature.recruit.dialog.RecruitInfoSubmitSuccessDialog
import com.obvovik.app.feature.recruit.dialog.RecruitInviteDialog
import com.obvovik.app.router.Router

internal class MineFragmentInitEventOnEventClosure1x3(
    private val fragment: MineFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        val baseUrl = fragment.recruitIconInfoEvent?.fillCodeNextAction
        // A null event or any other action matches no branch, so the click is ignored;
        // requireContext throws if the fragment is detached.
        when (fragment.recruitIconInfoEvent?.nextAction) {
            "fillProfile" -> {
                Router.instance.openRecruitInfo(fragment.requireContext())
            }
            "fillCode" -> {
                RecruitInviteDialog.show(fragment.requireContext(), baseUrl)
            }
            "verificationPassed" -> {
                RecruitInfoSubmitSuccessDialog.show(fragment.requireContext())
            }
        }
    }


}
