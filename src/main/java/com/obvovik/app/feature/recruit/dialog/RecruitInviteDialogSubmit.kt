/*
 * Submits a guild invitation code and then moves on from the recruit invite dialog. Any earlier
 * job is cancelled and awaited first. The request runs on the IO dispatcher. Only after it returns
 * does the dialog's source choose the next screen, and then the dialog closes.
 */
package com.obvovik.app.feature.recruit.dialog

import app.config2.ApiUrls
import app.net.callback.ContinuationRequestCallback
import app.net.request.ApiRequest
import com.obvovik.app.router.Router
import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestHandler
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.withContext

internal suspend fun submitInviteCode(job: Job?, dialog: RecruitInviteDialog, inviteCode: String) {
    // Waiting for the old job to finish, not only cancelling it, keeps two submissions from
    // overlapping.
    job?.cancelAndJoin()
    withContext(Dispatchers.IO) {
        submitInviteRequest(inviteCode)
    }
    // A source other than these two opens nothing, but the dialog is still dismissed.
    when(dialog.source) {
        "fillProfile" ->  Router.instance.openRecruitInfo(dialog.context)
        "verificationPassed" -> RecruitInfoSubmitSuccessDialog.show(dialog.context)
    }
    dialog.dismiss()
    dialog.remoteVideoEnabled = null
}

/**
 * Sends the guild invitation code and suspends until the server accepts it; a refusal is thrown
 * to the caller's handler, so the dialog stays open.
 */
internal suspend fun submitInviteRequest(inviteCode: String) {
    val request = ApiRequest.create(JsonData::class.java).apply {
        setUrl(ApiUrls.girlApplySubmitGuildInvitationCodeUrl)
        addQuery("guildInvitationCode", inviteCode)
    }
    suspendCoroutine<Any?> {
        // The callback holds the continuation, so this coroutine resumes only when the request
        // completes.
        request.request.setRequestHandler(ContinuationRequestCallback(request, it) as RequestHandler<JsonData, JsonData>)
        request.enqueue()
    }
}
