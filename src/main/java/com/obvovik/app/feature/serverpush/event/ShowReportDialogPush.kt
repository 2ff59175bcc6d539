/*
 * Handles a push that opens the feedback dialog. takeAction copies feedBackChooseList into a list
 * field and sets isRating. After 1.5 seconds it shows NewUserFeedbackDialog on the current
 * activity once that activity is resumed. The push is completed right away, before the dialog
 * appears.
 */
package com.obvovik.app.feature.serverpush.event

import app.click.isDestroyedOrFinishing
import androidx.lifecycle.lifecycleScope
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.feedback.dialog.NewUserFeedbackDialog
import app.engine.AppEngine
import app.threadmonitor.TaskExecutor
import app.push.PushAction

/**
 * 显示举报弹框
 */
class ShowReportDialogPush(@JvmField val jsonData: JsonData) : PushAction(jsonData) {

    override fun takeAction() {
        val info = jsonData.optJson("info")
        val source = info.optString("from")
        info.let {
            it.put("list",it.optJson("feedBackChooseList"))
            it.put("isRating",true)
        }
        TaskExecutor.postDelayed(
            { showReportDialog(source, info) },
            1500
        )
        setComplete()
    }

    companion object{
        @JvmStatic
        fun showReportDialog(source:String, info:JsonData){
            // With no current activity nothing is shown, though the push is already complete.
            AppEngine.getInstance().activity?.let { ac->
                ac.lifecycleScope.launchWhenResumed {
                    if (ac.isDestroyedOrFinishing()) return@launchWhenResumed
                    // A blank source becomes report_user.
                    val from = source.takeIf { it.isNotBlank() }
                        ?: "report_user"
                    NewUserFeedbackDialog.show(ac, from, ShowNewUserFeedbackDialogEvent(info))
                }
            }
        }
    }

}
