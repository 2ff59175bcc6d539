/*
 * Shows a centered popup that marks the host window secure against screenshots while it is open.
 * Close only dismisses it, while Continue first opens RatingDialog with the same from value and
 * then dismisses. Every dismissal, whichever way it happens, clears the secure flag and queues a
 * request to the feedback-choice endpoint with from as a query parameter.
 * RatingDataGetInAppReviewFeedbackOptions turns that response into events. The companion show
 * method builds the popup and displays it through XPopup.
 */
package com.obvovik.app.feature.rating.dialog

import android.content.Context
import android.view.WindowManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.rating.data.RatingDataGetInAppReviewFeedbackOptions
import com.obvovik.heyo.R
import app.config2.ApiUrls
import app.ui.binding.DialogActivityRewardsBinding
import app.click.setClickAction
import app.net.request.ApiRequest

class ActivityRewardsDialog(
    context: Context,
    private val from: String,
) : CenterPopupView(context) {
    companion object {
        fun show(context: Context, from: String) {
            XPopup.Builder(context).asCustom(ActivityRewardsDialog(context, from)).show()
        }
    }

    private lateinit var mBinding: DialogActivityRewardsBinding

    override fun onCreate() {
        mBinding = DialogActivityRewardsBinding.bind(popupImplView)
        // Block screenshots while the dialog is shown
        hostWindow?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        mBinding.ivClose.setClickAction { dismiss() }
        mBinding.tvContinue.setClickAction {
            RatingDialog.show(from)
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // The flag is cleared here because it was set on the host window rather than on the popup,
        // so it would otherwise stay set after the popup closes.
        hostWindow?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)

        val request = ApiRequest.create(JsonData::class.java).apply {
            requestData.setRequestUrl(ApiUrls.storeReviewsFeedbackChooseUrl)
            requestData.addQueryData("from", from)
            request.setRequestHandler(RatingDataGetInAppReviewFeedbackOptions())
        }
        request.enqueue()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_activity_rewards
    }
}
