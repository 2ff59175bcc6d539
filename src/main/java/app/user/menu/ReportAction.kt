/*
 * Adds a report entry to the user menu that opens a report-options dialog for this user, passing
 * the report kind, the user's id, the source and a reason. The companion holds one ordered table,
 * shared by every instance, that maps localized reason labels to the codes sent to the server.
 */
package app.user.menu

import android.content.Context
import app.engine.AppResources
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.core.BasePopupView
import com.obvovik.app.feature.user.dialog.ReportOptionDialog
import com.obvovik.base.model.User
import com.obvovik.heyo.R

class ReportAction(context: Context, val user: User, val from: String) : ActionItem(context) {
    private val reason = ""

    override fun getLabel(): CharSequence {
        return mContext.getString(R.string.user_more_action_report)
    }

    override fun perform() {
        val builder = PopupInfo()

        // A null uid falls back to an empty id, so the dialog still opens.
        val reportedId = user.uid ?: ""
        val popup: BasePopupView = ReportOptionDialog(
            mContext,
            "user",
            reportedId,
            from,
            reason
        )

        // The popup is built directly, so its popupInfo is set here to default settings before it
        // is shown.
        popup.apply { popupInfo = builder }.show()
    }

    companion object {
        // Maps each localized report reason to the code sent to the server
        val reasonCodes = LinkedHashMap<String, String>().apply {
            // The table is built on first access to the companion, so the labels stay in the
            // language active at that moment. LinkedHashMap keeps this insertion order, with rumor
            // first and others last. If two reasons share a label, the later code replaces the
            // earlier one.
            val rumor = AppResources.getStringRes(R.string.report_reason_rumor)
            this[rumor] = "rumor"
            val defraud = AppResources.getStringRes(R.string.report_reason_deraud)
            this[defraud] = "defraud"
            val fake = AppResources.getStringRes(R.string.report_reason_fake)
            this[fake] = "fake"
            val robot = AppResources.getStringRes(R.string.report_reason_robot)
            this[robot] = "robot"
            val harass = AppResources.getStringRes(R.string.report_reason_harass)
            this[harass] = "harass"
            val abuse = AppResources.getStringRes(R.string.report_reason_abuse)
            this[abuse] = "abuse"
            val genderMismatch = AppResources.getStringRes(R.string.report_reason_gender_mismatch)
            this[genderMismatch] = "gender_mismatch"
            val advertising = AppResources.getStringRes(R.string.report_reason_advertising)
            this[advertising] = "advertising"
            val other = AppResources.getStringRes(R.string.report_reason_others)
            this[other] = "others"
        }
    }
}
