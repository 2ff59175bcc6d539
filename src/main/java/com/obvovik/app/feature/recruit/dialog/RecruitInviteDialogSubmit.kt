package com.obvovik.app.feature.recruit.dialog

import com.obvovik.app.feature.recruit.activity.RecruitInfoActivity
import com.obvovik.app.router.Router
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.withContext

internal suspend fun submitInviteCode(job: Job?, dialog: RecruitInviteDialog, inviteCode: String) {
    // Waits for any earlier submit to stop before sending, so two requests never overlap.
    job?.cancelAndJoin()
    withContext(Dispatchers.IO) {
        submitInviteRequest(inviteCode)
    }
    // An action other than these two only dismisses the dialog.
    when(dialog.action) {
        "fillProfile" ->  Router.instance.navigateFor<RecruitInfoActivity>(dialog.context)
        "verificationPassed" -> RecruitInfoSubmitSuccessDialog.show(dialog.context)
    }
    dialog.dismiss()
    dialog.submitJob = null
}
