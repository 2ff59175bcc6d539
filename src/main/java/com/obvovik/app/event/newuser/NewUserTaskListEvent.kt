/*
 * Parses a task-list response into a URL, a next-mission description and NewUserTaskItem rows,
 * each told whether the task after it is ticked.
 */
package com.obvovik.app.event.newuser

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

import app.util5.CollectionUtils

class NewUserTaskListEvent(requestTag: Any?, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {
    val url: String = jsonData.optString("url")
    val nextMissionDesc: String = jsonData.optString("nextMissionDesc")
    val missionListJson = jsonData.optJson("missionList").toList()

    /**
     * For ticks [true, false], item 0 gets nextTick false; item 1 is last and keeps false.
     */
    val missionList = CollectionUtils.zipWithIndex(missionListJson) { itemJson: JsonData, index: Int ->
        val item = NewUserTaskItem(itemJson)
        // 最后一个任务没有下一个进度了
        if (index < missionListJson.size - 1) {
            item.nextTick = missionListJson[index + 1].optBoolean("tick")
        }
        item
    }
}
