/*
 * A centered popup lists every report reason as a tappable row. Tapping a row opens the report
 * screen through the router with this dialog's type, target user, source and extra, together with
 * the chosen reason's code. The dialog then closes.
 */
package com.obvovik.app.feature.user.dialog

import android.content.Context
import android.view.LayoutInflater
import app.click.setClickAction
import app.user.menu.ReportAction as ReportReasonConfig
import app.ui.binding.ReportOptionDialogBinding
import app.ui.binding.LayoutReportOptionItemBinding as ReportOptionItemBinding
import com.lxj.xpopup.core.CenterPopupView
import com.netease.nimlib.EventLogger
import com.obvovik.app.router.Router
import com.obvovik.heyo.R

class ReportOptionDialog(
    context: Context,
    private val type: String,
    private val targetUserId: String,
    private val from: String,
    private val extra: String?,
) : CenterPopupView(context) {

    /**
     * mBinding is only assigned in onCreate, so reading it earlier throws.
     */
    private lateinit var mBinding: ReportOptionDialogBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_report_option
    }

    override fun onCreate() {
        mBinding = ReportOptionDialogBinding.bind(popupImplView)
        // The popup-entry event is logged each time the popup is created.
        EventLogger.logEvent("all_popup_enter", "from_scenes", "report_reason_popup")
        // One row per report reason; the row text is the map key, the reason sent on is its value
        for (itemText in ReportReasonConfig.reasonCodes.keys.toTypedArray()) {
            // With attachToParent set to true, each inflated row goes straight into optionsLayout,
            // in the map's key order.
            val itemBinding = ReportOptionItemBinding.inflate(LayoutInflater.from(context), mBinding.optionsLayout, true)
            itemBinding.tvText.text = itemText
            itemBinding.tvText.setClickAction {
                // The reason code is looked up by the row's own key, so each row sends the value
                // paired with its text.
                Router.getInstance().openReport(
                    context,
                    this.type,
                    this.targetUserId,
                    ReportReasonConfig.reasonCodes[itemText],
                    this.from,
                    this.extra
                )
                // The dialog is dismissed after routing so it does not stay on top of the report
                // screen.
                dismiss()
            }
        }
    }

}
