/*
 * Wraps a tagged intimacy JSON response: the getters read the inherited jsonData on each call,
 * while depthRelation is parsed once in init.
 */
package com.obvovik.app.event.chat

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent
import java.io.Serializable

class IntimacyInfoJsonEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData), Serializable {

    private fun getAction(): String {
        return jsonData.optString("action")
    }

    fun giveGift(): Boolean {
        // True only when action equals exactly "giveGift"; a missing action never matches.
        return getAction() == "giveGift"
    }

    fun getShowIntimacy(): Boolean {
        return jsonData.optBoolean("showIntimacy")
    }

    fun getDepthGroup(): Int {
        // A missing depthGroup gives 0.
        return jsonData.optInt("depthGroup", 0)
    }

    fun getCompleted(): Boolean {
        return jsonData.optBoolean("completed")
    }

    fun getCurValue(): Int {
        // Defaults to -1 rather than 0, so a missing value can be told apart from a real zero.
        return jsonData.optInt("curValue", -1)
    }

    fun getNextLevelValue(): Int {
        return jsonData.optInt("nextLevelValue", 0)
    }

    val depthRelation: DepthRelationInfo

    /**
     * Built eagerly here, so every instance always holds a DepthRelationInfo, even when the
     * depthRelation object is absent.
     */
    init {
        val jsonObject = jsonData.optJson("depthRelation")
        depthRelation = DepthRelationInfo(jsonObject)
    }

}
