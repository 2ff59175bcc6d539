/*
 * Reacts to a mission reward push by waiting briefly, then opening the dialog for the next mission
 * step: label, photo or bio, checked in that order. The wait and the dialog run in a launched
 * coroutine, while the push is marked complete straight away. No dialog opens when no activity is
 * on top.
 */
package com.obvovik.app.feature.serverpush.event

import app.engine.AppEngine
import app.push.PushAction
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.fate.dialog.InputYouBioBottomSheetDialog
import com.obvovik.app.feature.alvorix.dialog.task.AlvoRixSelectLabelDialog
import com.obvovik.app.feature.alvorix.dialog.task.AlvoRixUploadPhotoDialog
import com.obvovik.app.feature.alvorix.entity.MissionReward
import com.obvovik.app.feature.videocall.activity.VideoCallActivity
import com.obvovik.app.feature.voicecall.activity.VoiceCallActivity
import com.obvovik.app.util.extension.launch as launchDefault
import kotlinx.coroutines.delay

class MissionRewardPush(val jsonData: JsonData) : PushAction(jsonData) {

    override fun takeAction() {
        val topActivity = AppEngine.instance.activity
        if (topActivity != null) {
            launchDefault {
                // Example: on a voice or video call screen the wait is 1200 ms, and on any other
                // screen it is 500 ms; the check uses the activity captured before the launch.
                val delayDuration = when {
                    // 通话过程中，需要更长的进场时间
                    topActivity is VoiceCallActivity || topActivity is VideoCallActivity -> 1200L
                    else -> 500L
                }
                // 延迟一下
                delay(delayDuration)

                val missionItemInfo = jsonData.optJson("info")
                val missionReward = MissionReward(missionItemInfo)
                // Only the first step that matches opens; if none match, nothing is shown.
                if (missionReward.nextIsLabel()) {
                    // 打开标签设置
                    AlvoRixSelectLabelDialog.show()
                } else if (missionReward.nextIsPhoto()) {
                    // 打开上传照片
                    AlvoRixUploadPhotoDialog.show()
                } else if (missionReward.nextIsBio()) {
                    // 打开签名设置
                    InputYouBioBottomSheetDialog.show()
                }
            }
        }
        setComplete()
    }
}
