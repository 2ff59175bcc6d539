/*
 * Reads a mission's key, title, description and next-mission code from JsonData. The code stays
 * private, and callers can test it only through the three nextIs checks.
 */
package com.obvovik.app.feature.alvorix.entity

import com.srain.cube.request.JsonData
import java.io.Serializable

class MissionReward(jsonData: JsonData) : Serializable {
    val missionKey: String = jsonData.optString("missionKey")
    val title: String = jsonData.optString("title")
    val desc: String = jsonData.optString("desc")
    private val nextMission: String = jsonData.optString("nextMission")

    fun nextIsBio(): Boolean {
        // Each check is an exact, case-sensitive match, so any other code makes all three return
        // false.
        return nextMission == "FEMALE_SYS_FILL_DECLARATION_INFO"
    }

    fun nextIsLabel(): Boolean {
        return nextMission == "FINISH_ADD_LABEL"
    }

    fun nextIsPhoto(): Boolean {
        return nextMission == "FILL_PHOTOS"
    }

}
