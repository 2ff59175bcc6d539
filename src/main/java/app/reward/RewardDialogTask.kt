package app.reward

import com.obvovik.app.feature.recruit.dialog.GetRewardDialog

/**
 * Opens the charm-member reward dialog (GetRewardDialog) asked for by the
 * "showApplyCharMemberDialog" push; the dialog itself drops a second request while one is open.
 */
class RewardDialogTask private constructor() : Runnable {

    override fun run() {
        GetRewardDialog.show("push")
    }

    companion object {
        @JvmField
        val INSTANCE = RewardDialogTask()
    }
}
