/*
 * Shows a full-screen, non-cancelable tip dialog after verification, styled by a "type" argument.
 * Callers go through the companion's show(), which skips the call while a dialog is marked shown.
 * For "verifyReward", show() only posts a guide-mission request. For any other type it waits for
 * the current activity to resume, then opens the dialog and sets the flag, which onDismiss clears.
 * Once the view is ready, the type picks the header image and texts, and "auditRefuse" also posts
 * its own mission request.
 */
package com.obvovik.app.feature.alvorix.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.obvovik.app.event.alvorix.AlvoRixGuideMissionEvent
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R
import app.dialog2.AppDialogFragment
import app.config2.ApiUrls
import app.ui.binding.AlvoRixAfterVerifyTipDialogBinding
import app.engine.AppEngine
import app.engine.AppResources
import app.event.handler.PrivilegeProductEventSubscriber
import app.click.setClickAction
import app.audio.AnalyticsTracker

class AlvoRixAfterVerifyTipDialog : AppDialogFragment() {

    /**
     * Identity object passed as the tag of the request this dialog instance enqueues.
     */
    private val requestTag = Any()

    /**
     * Inflated once into mBindContainer without attaching; onCreateView returns this root.
     */
    private val viewBinding: AlvoRixAfterVerifyTipDialogBinding by lazy{
        AlvoRixAfterVerifyTipDialogBinding.inflate(layoutInflater,mBindContainer,false)
    }

    /**
     * Null when no arguments or no "type" key was given, in which case no when branch matches and
     * the layout's default content stays.
     */
    private val mType:String? by lazy{ arguments?.getString("type")}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreenDimStyle)
        // Back presses and outside taps do not close the dialog, so only the close image and
        // continue text dismiss it.
        setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clearing the companion flag lets the next show() call open a dialog again.
        isShown = false
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        AnalyticsTracker.event("enter_recruitment_certified_page").track()
        // Both success types share the passed styling, while "auditRefuse" switches to the review
        // image, a neutral title colour and a confirm button.
        when(mType){
            "verifyReward", "audit"->{
                viewBinding.topImage.setImageResource(R.drawable.new_girl_after_verify_tip_dialog_top_ic)
                viewBinding.titleText.setTextColor(AppResources.getColor(R.color.color_FBB010))
                viewBinding.titleText.setText(AppResources.getStringRes(R.string.accreditation_passed))
                AnalyticsTracker.event("enter_view rewards_pop-up").track()
            }
            "auditRefuse"->{
                viewBinding.topImage.setImageResource(R.drawable.new_girl_after_verify_tip_dialog_review_top_ic)
                viewBinding.titleText.setTextColor(AppResources.getColor(R.color.color_333333))
                viewBinding.titleText.setText(AppResources.getStringRes(R.string.data_review))
                viewBinding.descText.setText(AppResources.getStringRes(R.string.sorry_your_profile_has_not_been_approved))
                viewBinding.continueText.setText(AppResources.getStringRes(R.string.action_confirm))

                // Reports the refusal step of the "newTask" flow to the guide-pop endpoint, tagged
                // with this dialog's requestTag.
                JsonEventRequest(requestTag, AlvoRixGuideMissionEvent::class.java).apply {
                    requestData.apply {
                        requestUrl = ApiUrls.guideUserPopUrl
                        addPostData("flow", "newTask")
                        addPostData("flowKey", "auditRefuse")
                    }
                }.enqueue()
            }
        }
        viewBinding.closeImage.setClickAction {
            dismissAllowingStateLoss()
        }
        viewBinding.continueText.setClickAction {
            dismissAllowingStateLoss()
        }

        // Registers a privilege-product event subscriber with this dialog as its container.
        AppEventBus.bindContainerAndHandler(this, PrivilegeProductEventSubscriber())

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    companion object {
        // Guards against showing the dialog more than once at a time
        private var isShown = false
        fun show(type: String) {
            if (isShown) return
            // For a verify reward only the mission step is reported, no dialog is shown
            if (type == "verifyReward") {
                JsonEventRequest("", AlvoRixGuideMissionEvent::class.java).apply {
                    requestData.apply {
                        requestUrl = ApiUrls.guideUserPopUrl
                        addPostData("flow", "newTask")
                        addPostData("flowKey", "verifyReward")
                    }
                }.enqueue()
                return
            }
            // With no current activity nothing is shown and isShown stays false.
            AppEngine.getInstance().activity?.let { activity ->
               activity.lifecycleScope.launchWhenResumed {
                    AlvoRixAfterVerifyTipDialog().apply {
                        arguments = Bundle().apply {
                            putString("type", type)
                        }
                    }.show(activity.supportFragmentManager, AlvoRixAfterVerifyTipDialog.javaClass.simpleName)
                   isShown = true
                }
            }
        }
    }

}
