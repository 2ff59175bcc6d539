/*
 * Handles the send result by first re-enabling the send button. On success it shows a success
 * toast and closes the activity, and on failure it shows a failure toast. A null result throws at
 * the non-null assertion.
 */
package com.obvovik.app.feature.lantaren.activity

import app.audio.NumberFormatUtils
import app.ui.binding.LantaRenShareUsersBinding
import com.obvovik.heyo.R

internal class ShareUsersListActivitySetupClosure6(
    private val view: LantaRenShareUsersBinding,
    private val activity: ShareUsersListActivity
) : (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) {
        view.tvSend.isEnabled = true
        if (result!!) {
            NumberFormatUtils.showToast(activity.getString(R.string.voice_room_share_info_send_success))
            activity.finish()
            activity.onBackPressed()
        } else {
            NumberFormatUtils.showToast(activity.getString(R.string.voice_room_share_info_send_failed))
        }
    }
}
