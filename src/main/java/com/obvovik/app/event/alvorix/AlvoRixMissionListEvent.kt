/*
 * Builds a mission-list model from a JSON response when the event is constructed. It reads the
 * top-level task list, the flow and description strings, and a nested "progress" object. That
 * object supplies a numeric task progress and a list of per-step reward entries. Each nested class
 * reads one JSON object by key.
 */
package com.obvovik.app.event.alvorix

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent
import kotlin.annotation.AnnotationRetention.SOURCE

class AlvoRixMissionListEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {

    /**
     * Each element of the "taskList" array is turned into an AlvoRixMission.
     */
    val taskList = jsonData.optJson("taskList")
        .asList { AlvoRixMission(it!!) }

    val flow: String = jsonData.optString("flow")
    val taskDesc: String = jsonData.optString("taskDesc")

    /**
     * Kept as a field so progressTask and progressList both read from the same nested "progress"
     * object.
     */
    val progressJson = jsonData.optJson("progress")

    val progressTask = progressJson.optDouble("progressTask")

    val progressList = progressJson
        .optJson("progressList").asList { MissionProgress(it!!) }

    class AlvoRixMission(jsonData: JsonData) {
        val id: String = jsonData.optString("id")
        val title: String = jsonData.optString("title")
        val desc: String = jsonData.optString("desc")
        val awardDesc: String = jsonData.optString("awardDesc")
        /**
         * The "payload" value is read as a string and then parsed again with JsonData.create, so
         * Payload reads its keys from JSON text held inside that string.
         */
        val payload = Payload(JsonData.create(jsonData.optString("payload")))
        val status: String = jsonData.optString("status")
        val targetKey: String = jsonData.optString("targetKey")
    }


    class Payload(jsonData: JsonData) {
        var pointDesc: String = jsonData.optString("pointDesc")
        var desc: String = jsonData.optString("desc")
    }

    /**
     * One element of progress.progressList, with every field read as a string.
     */
    class MissionProgress(jsonData: JsonData) {
        val progressKey: String = jsonData.optString("progressKey")
        val rewardStatus: String = jsonData.optString("rewardStatus")
        val statusDesc: String = jsonData.optString("statusDesc")
        val rewardIcon: String = jsonData.optString("rewardIcon")
        val rewardTitle: String = jsonData.optString("rewardTitle")
        val processReward: String = jsonData.optString("processReward")
    }

    /**
     * With source retention the annotation is not kept after compilation, so only the companion's
     * string constants are usable at runtime.
     */
    @Retention(SOURCE)
    annotation class MissionTargetKey {
        companion object {
            const val FEMALE_SYS_FILL_DECLARATION_INFO = "FEMALE_SYS_FILL_DECLARATION_INFO"
            const val FILL_PHOTOS = "FILL_PHOTOS"
            const val FINISH_ADD_LABEL = "FINISH_ADD_LABEL"
            const val ACCOST_REPLY = "ACCOST_REPLY"
            const val TIMES_VOICE = "TIMES_VOICE"
            const val TIMES_VIDEO = "TIMES_VIDEO"
            const val TIMES_DEPTH = "TIMES_DEPTH"
        }
    }
}
