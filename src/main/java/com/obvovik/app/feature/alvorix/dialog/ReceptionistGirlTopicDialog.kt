/*
 * Shows a full-screen, non-cancelable dialog built from a serialized ReceptionistInfo argument.
 * When its view is ready it logs an appearance analytics event and sends a tracking request. The
 * companion show() uses the static isShowing flag so only one copy is requested at a time;
 * onDismiss clears the flag. The continue button dismisses the dialog and opens the info's url as
 * a web page.
 */
package com.obvovik.app.feature.alvorix.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.audio.AnalyticsTracker
import app.config2.ApiUrls
import app.dialog2.AppDialogFragment
import com.obvovik.app.app.AppHelper
import app.ui.binding.DialogReceptionistGirlTopicBinding
import app.click.setClickAction as clicks
import com.obvovik.app.feature.main.activity.MainActivity
import com.obvovik.app.feature.alvorix.entity.ReceptionistInfo
import com.obvovik.app.router.Router
import com.obvovik.app.util.extension.catchErrorToString
import com.obvovik.base.event.NoReceiverJsonEvent
import com.obvovik.base.net.request.JsonEventRequest
import com.obvovik.heyo.R

/**
 * 引导：接待女神引导 - 弹窗
 */
class ReceptionistGirlTopicDialog : AppDialogFragment() {
    /**
     * A unique object passed to the tracking request as its tag.
     */
    private val requestTag = Any()
    private val viewBinding by lazy {
        DialogReceptionistGirlTopicBinding.inflate(layoutInflater, this.container, false)
    }
    /**
     * Null when the arguments are missing or hold another type, so every field falls back to the
     * layout or code defaults.
     */
    private val receptionistInfo by lazy { arguments?.getSerializable("info") as? ReceptionistInfo }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreenDimStyle)
        // Back presses and outside touches do not close the dialog, so only the close and continue
        // buttons dismiss it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = viewBinding.rootView

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clearing the flag here lets a later show() call display the dialog again.
        isShowing = false
    }

    override fun onViewCreatedSafelyAfterAppFinishInit(view: View, savedInstanceState: Bundle?) {
        initView()
        AnalyticsTracker.event("training_popup_appear")
            .putString("training_type", "training_1")
            .track()

        // 接口调用
        JsonEventRequest(requestTag, NoReceiverJsonEvent::class.java)
            .apply {
                requestData.requestUrl = ApiUrls.userTrackPopCancelUrl
                enqueue()
            }
    }

    private fun initView() {
        // A missing title or button text keeps the layout's default text.
        receptionistInfo?.title?.let { viewBinding.tvTitle.text = it }
        receptionistInfo?.buttonDesc?.let { viewBinding.tvContinue.text = it }

        viewBinding.tvMoney.text = receptionistInfo?.content?.let {
            var number = "$5"
            catchErrorToString {
                // Takes the text after the first "$" found at index 6 or later. For example, "Earn
                // up to $20" has "$" at 11, so the result is "20" and the label shows "$20". With
                // no such "$", indexOf gives -1, so the whole content follows the "$".
                number = it.substring(it.indexOf("$", 6) + 1, it.length)
            }
            return@let "$${number}"
        } ?: "$5"

        viewBinding.imgClose.clicks {
            dismiss()
        }

        viewBinding.tvContinue.clicks {
            dismiss()
            receptionistInfo?.url?.let {
                // Appends from=home_popup as a query to the given url.
                Router.instance.openWeb(requireContext(), "$it?from=home_popup")
            }
        }
    }

    companion object {
        var isShowing = false

        fun show(receptionistInfo: ReceptionistInfo) {
            if (isShowing) {
                return
            }
            // The flag is set before the asynchronous launch, so repeated calls made before the
            // dialog appears are ignored.
            isShowing = true

            AppHelper.activity({
                if (it is FragmentActivity) {
                    // Waits until the activity is resumed before creating and showing the dialog.
                    it.lifecycleScope.launchWhenResumed {
                        val dialog = ReceptionistGirlTopicDialog()
                        dialog.arguments = Bundle().apply {
                            putSerializable("info", receptionistInfo)
                        }
                        dialog.show(
                            (it as? FragmentActivity)?.supportFragmentManager ?: return@launchWhenResumed,
                            ReceptionistGirlTopicDialog::class.java.simpleName
                        )
                    }
                }
            }, MainActivity::class.java)
        }
    }
}
