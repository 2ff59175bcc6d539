/*
 * Finishes a submit as a suspend function object: it toasts success only when result is true, and
 * failure when it is false or null.
 */
package com.obvovik.app.feature.chat.dialog

import app.engine.ToastHelper
import com.obvovik.app.event.chat.RefreshQuickStatementsEvent
import kotlinx.coroutines.CoroutineScope

/**
 * 提示提交结果，刷新快捷语句并关闭弹框
 */
internal class AddSentenceDialogInitBindClosure1x1x1x1x1(
    private val result: Boolean?,
    private val dialog: AddSentenceDialog
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (result != null){
            if (result) ToastHelper.getInstance().show("Submit successfully", true)
            else ToastHelper.getInstance().show("Submit failed", true)
        }else{
            ToastHelper.getInstance().show("Submit failed", true)
        }
        // The refresh event is posted whatever the result, just before the dialog is dismissed.
        RefreshQuickStatementsEvent().post()
        dialog.dismiss()
    }
}
