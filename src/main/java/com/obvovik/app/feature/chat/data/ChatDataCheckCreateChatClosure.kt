/*
 * Response handler for the check-create-chat request that decides whether to open the chat. A
 * failed request still runs gotoChatActivity on TaskExecutor, and so does a reply with success
 * set. Otherwise a non-blank failReason opens the VIP dialog with from as its source, and failing
 * that a non-blank toastText is shown as a toast.
 */
package com.obvovik.app.feature.chat.data

import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestDefaultHandler
import com.obvovik.app.feature.myprivilege.dialog.AmoPrivilegeOpenVipDialog
import app.engine.ToastHelper
import app.chat.sync.Function0Runner
import app.message.query.TaskRunnable
import app.threadmonitor.TaskExecutor

class ChatDataCheckCreateChatClosure(private val from: String, val gotoChatActivity:()->Unit) : RequestDefaultHandler<JsonData, JsonData>() {


    override fun onRequestFail(data: FailData?) {
        super.onRequestFail(data)
        TaskExecutor.execute(TaskRunnable(gotoChatActivity, 5))
    }


    override fun processOriginData(originData: JsonData): JsonData {
        originData.optJson("data").run {
            val success = optBoolean("success")
            val toastText = optString("toastText")
            val failReason = optString("failReason")
            val durationSecond = optInt("durationSecond")
            if(success){//成功跳转页面
                TaskExecutor.execute(Function0Runner(gotoChatActivity, 0))
            }else{
                // failReason wins over toastText, so both never show.
                if(!failReason.isBlank()){
                    //展示 vip 弹窗
                    AmoPrivilegeOpenVipDialog.show(failReason, from)
                }else if(!toastText.isBlank()) {
                    // A durationSecond of 3 or less passes true to show; 5 passes false.
                    if (durationSecond <= 3)
                        ToastHelper.getInstance().show(toastText, true)
                    else
                        ToastHelper.getInstance().show(toastText, false)
                }
            }
        }
        // The reply is returned unchanged.
        return originData
    }

}
