/*
 * Shows a reminder dialog built from a JsonData payload. show() stores the payload in the fragment
 * arguments, handleExtraArguments reads it back to fill the title, the content and the confirm
 * click handler, and runUiSetup starts a countdown job on lifecycleScope. The job is kept in
 * countdownJob so that a repeated setup cancels the earlier one and dismissal cancels the one
 * still running.
 */
package com.obvovik.app.feature.main.dialog

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.ui.binding.DialogOjAccountExpirationReminderBinding
import app.ui.chat.LinkClickListener
import com.srain.cube.request.JsonData
import com.obvovik.app.base.mvvm.BaseViewBindingDialogFragment
import com.obvovik.app.base.mvvm.BaseUiSetup
import com.obvovik.app.util.extension.launchIOWithHandler
import kotlinx.coroutines.Job

/**
 * OJ 账号过期时的提醒弹窗
 */
class ReminderDialog : BaseViewBindingDialogFragment<DialogOjAccountExpirationReminderBinding>() {

    companion object {
        /** Shows the reminder for the push payload (OJAccountExpirationReminderPush); handleExtraArguments reads it back. */
        fun show(jsonData: JsonData, activity: FragmentActivity) {
            val dialog = ReminderDialog()
            // The payload is passed as a Serializable argument under the key "jsonData", which is
            // the key handleExtraArguments checks for.
            dialog.arguments = Bundle().apply { putSerializable("jsonData", jsonData) }
            dialog.show(activity.supportFragmentManager, "ReminderDialog")
        }
    }

    var countdownJob: Job? = null // 记录倒计时的 Job
    var countdownSeconds = 10// 10秒倒计时

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops the countdown so that it does not keep running after the dialog is gone.
        countdownJob?.cancel()
    }

    override fun runUiSetup() {
        BaseUiSetup.UiSetupHelper.setupAll(this)
        // 设置背景透明
        setTransparentBackground()
        // With this set to false, a back press or an outside touch does not dismiss the dialog.
        this.isCancelable = false
        // 开始倒计时
        countdownJob?.cancel()
        countdownJob = lifecycleScope.launchIOWithHandler(block = OJAccountExpirationReminderDialogStartCountdownClosure(this))
    }


    override fun handleExtraArguments(bundle: Bundle?) {
        if (null != bundle && bundle.containsKey("jsonData")) {
            val jsonData = bundle.getSerializable("jsonData") as JsonData
            binding?.tvTitle?.text = jsonData.optString("title")
            binding?.tvContent?.text = jsonData.optString("content")
            binding?.tvConfirm?.setOnClickListener(LinkClickListener(this, jsonData))
        }
    }
}
