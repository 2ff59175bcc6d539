/*
 * Shows a full-screen withdraw-cash pop-up that the user cannot cancel, filled with text from
 * AlvoRixData.recruitInfo. show() waits until the current activity is started and then adds the
 * dialog. When the view is created, the dialog tracks an analytics event, fills in its text and
 * posts flowKey "withdrawPop" to the guide-user endpoint. The continue button dismisses the
 * dialog, posts flowKey "withdraw" and opens the recruit route page.
 */
package com.obvovik.app.feature.alvorix.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.audio.AnalyticsTracker
import app.audio.putParam
import app.click.setClickAction
import app.config2.ApiUrls
import app.dialog2.AppDialogFragment
import app.engine.AppEngine
import app.event.handler.PrivilegeProductEventHandler
import app.ui.binding.AlvoRixWithdrawCashDialogBinding
import com.obvovik.app.event.alvorix.AlvoRixGuideMissionEvent
import com.obvovik.app.feature.alvorix.data.AlvoRixData
import com.obvovik.app.router.Router
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R

class AlvoRixWithdrawCashDialog : AppDialogFragment() {

    /**
     * Both requests this dialog sends share this one per-instance tag object.
     */
    val requestTag = Any()

    /**
     * Inflated once, on first access from onCreateView, so every later use gets the same view
     * tree.
     */
    val binding by lazy { AlvoRixWithdrawCashDialogBinding.inflate(layoutInflater, container, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreenDimStyle)
        // Back press and outside touches do not close the dialog, so only the close image or the
        // continue button dismiss it.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        AnalyticsTracker.createEvent("enter_withdraw_pop-up").track()

        binding.apply {
            // 标题与奖励文案
            val recruitInfo = AlvoRixData.recruitInfo
            // When recruitInfo is null, the text views keep the values set in the layout.
            if (recruitInfo != null) {
                titleText.text = recruitInfo.title
                descText.text = recruitInfo.rewardInfo.rewardDesc
                pointNumText.text = recruitInfo.rewardInfo.extraDesc
            }
            // Sent each time the view is created, to report that the pop-up was shown.
            JsonEventRequest(requestTag, AlvoRixGuideMissionEvent::class.java).apply {
                requestData.requestUrl = ApiUrls.guideUserPopUrl
                requestData.addPostData("flow", "primaryTask")
                requestData.addPostData("flowKey", "withdrawPop")
                enqueue()
            }

            closeImage.setClickAction {
                dismiss()
            }

            continueText.setClickAction {
                // The handler keeps running after dismiss(), so the request and the routing below
                // still happen.
                dismiss()
                JsonEventRequest(requestTag, AlvoRixGuideMissionEvent::class.java).apply {
                    requestData.requestUrl = ApiUrls.guideUserPopUrl
                    requestData.addPostData("flow", "primaryTask")
                    requestData.addPostData("flowKey", "withdraw")
                    enqueue()
                }
                // Nothing opens if context, recruitInfo or routeUrl is null, and the page-entry
                // event is tracked only after openWeb is called.
                context?.let {
                    // Read again at click time, so it can differ from the text shown earlier.
                    val recruitInfo = AlvoRixData.recruitInfo
                    if (recruitInfo != null) {
                        val routeUrl = recruitInfo.routeUrl
                        if (routeUrl != null) {
                            Router.instance.openWeb(it, routeUrl)
                            AnalyticsTracker.createEvent("enter_withdraw_page").apply {
                                putParam("from", "withdraw_pop_up")
                            }.track()
                        }
                    }
                }
            }
        }

        // Registers a PrivilegeProductEventHandler on the event bus with this dialog as its
        // container.
        AppEventBus.bindContainerAndHandler(this, PrivilegeProductEventHandler())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * 显示弹框
         */
        fun show() {
            AppEngine.instance.activity?.let {
                // Defers the fragment transaction until the activity is at least STARTED; if there
                // is no current activity, nothing is shown.
                it.lifecycleScope.launchWhenStarted {
                    val args = Bundle()
                    val dialog = AlvoRixWithdrawCashDialog()
                    dialog.arguments = args
                    // The tag is the companion's simple name, which is "Companion", not the
                    // dialog's class name.
                    dialog.show(it.supportFragmentManager, Companion::class.java.simpleName)
                }
            }
        }
    }
}
