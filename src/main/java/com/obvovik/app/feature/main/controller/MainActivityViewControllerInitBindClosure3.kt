/*
 * Click handler that picks which recruit-task dialog to show from the recruit info currently held
 * in AlvoRixData, and falls back to the task list dialog.
 */
package com.obvovik.app.feature.main.controller

import android.view.View
import com.android.billingclient.api.AppLog
import com.obvovik.app.feature.alvorix.data.AlvoRixData
import com.obvovik.app.feature.alvorix.dialog.AlvoRixAfterVerifyTipDialog
import com.obvovik.app.feature.alvorix.dialog.AlvoRixGuideVerifyDialog
import com.obvovik.app.feature.alvorix.dialog.receptionist.ReceptionistTaskListDialog
import com.obvovik.app.feature.alvorix.entity.RecruitInfoEntity

object MainActivityViewControllerInitBindClosure3 : (View) -> Unit {
    override fun invoke(v: View) {
        val task: RecruitInfoEntity? = AlvoRixData.recruitInfo
        AppLog.d("getCurrentTaskState", "getCurrentTaskState{$task}")
        // With no recruit info yet, the task list is shown.
        if (task == null) {
            ReceptionistTaskListDialog.show()
        } else {
            // Only the "newTask" flow branches on flowKey; any other flow opens the task list.
            if (task.flow == "newTask") {
                // A flowKey that matches none of these five cases shows no dialog at all.
                when (task.flowKey) {
                    "verify" -> {
                        // 显示新人审核引导
                        AlvoRixGuideVerifyDialog.show(isSystemAccount = false)
                    }
                    "verifyReward" -> {
                        // The tip dialog receives the same key, so verifyReward, audit and
                        // auditRefuse all open one dialog type and differ only by that string.
                        AlvoRixAfterVerifyTipDialog.show("verifyReward")
                    }
                    "audit" -> {
                        AlvoRixAfterVerifyTipDialog.show("audit")
                    }
                    "auditRefuse" -> {
                        AlvoRixAfterVerifyTipDialog.show("auditRefuse")
                    }
                    "getStartReward" -> {
                        ReceptionistTaskListDialog.show()
                    }
                }
            } else {
                ReceptionistTaskListDialog.show()
            }
        }
    }

}
