/*
 * Parses a video call info reply into a VideoCallInfo, which passes nested objects to the small
 * reader classes Anima, ImReplyRedpacket and ShowInfo. Every field is a val read once when the
 * event is built, so nothing changes afterwards.
 */
package com.obvovik.app.event.videocall

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class VideoCallInfoEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {
    val videoCallInfo = VideoCallInfo(jsonData)

    class VideoCallInfo(jsonData: JsonData) {
        val payUserId: String = jsonData.optString("payUserId")
        val earningUserId: String = jsonData.optString("earningUserId")
        val bubbleContent: String = jsonData.optString("bubbleContent")
        // Kept as a string rather than parsed to a number.
        val currentCanCallNum: String = jsonData.optString("currentCanCallNum")
        val alertContent: String = jsonData.optString("alertContent")
        val showAnimation = jsonData.optJson("showAnimation").let { Anima(it) }
        val hadCall = jsonData.optBoolean("hadCall")
        // Reads the key "unLockCall", with a capital L, even though the property is named
        // unlockCall.
        val unlockCall = jsonData.optBoolean("unLockCall")
        val imReplyRedpacket = jsonData.optJson("imReplyRedpacket").let { ImReplyRedpacket(it) }
        // Passes an explicit false default for a missing key, unlike the other boolean reads here.
        val hasFirstByToUser = jsonData.optBoolean("hasFirstByToUser", false)
        val hasFaceDetection = jsonData.optBoolean("hasFaceDetection")
        val showInfo = jsonData.optJson("showInfo").let { ShowInfo(it) }
    }

    /**
     * Holds only the unlock video key taken from the "showAnimation" object.
     */
    class Anima(jsonData: JsonData) {
        val unLockVideoKey: String = jsonData.optString("unLockVideoKey")
    }

    class ImReplyRedpacket(jsonData: JsonData) {
        val cupidRedpacketExit = jsonData.optBoolean("cupidRedpacketExit")
        val replyFlag = jsonData.optInt("replyFlag")
        /**
         * Read as a long; the key name gives milliseconds as its unit.
         */
        val countDownTimeMillis = jsonData.optLong("countDownTimeMillis")
        val type: String = jsonData.optString("type")

    }

    /**
     * Holds text fields only, and each one is read from its own key in the "showInfo" object.
     */
    class ShowInfo(jsonData: JsonData) {
        val showFromContent: String = jsonData.optString("showFromContent")
        val whyShowContent: String = jsonData.optString("whyShowContent")
        val specialIncomeContent: String = jsonData.optString("specialIncomeContent")
        val commonIncomeContent: String = jsonData.optString("commonIncomeContent")
        val rejectFaceContent: String = jsonData.optString("rejectFaceContent")
        val faceContent: String = jsonData.optString("faceContent")


    }
}
