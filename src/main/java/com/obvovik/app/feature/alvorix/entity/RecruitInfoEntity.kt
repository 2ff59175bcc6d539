/*
 * Reads a recruitment flow card from JsonData, with its text fields, icon, routeUrl and a nested
 * RewardInfo. Every field is read once in the constructor and is read-only afterward.
 */
package com.obvovik.app.feature.alvorix.entity

import com.srain.cube.request.JsonData
import java.io.Serializable

class RecruitInfoEntity(jsonData: JsonData) : Serializable {

    /**
     * Reward text built from the rewardInfo sub-object.
     */
    class RewardInfo(jsonData: JsonData) : Serializable {
        val rewardDesc: String = jsonData.optString("rewardDesc")
        val extraDesc: String = jsonData.optString("extraDesc")
    }

    val flow: String = jsonData.optString("flow")
    val icon: String = jsonData.optString("icon")
    val flowKey: String = jsonData.optString("flowKey")
    val title: String = jsonData.optString("title")
    val content: String = jsonData.optString("content")
    /**
     * Built eagerly in the constructor from whatever optJson returns for rewardInfo.
     */
    val rewardInfo: RewardInfo = RewardInfo(jsonData.optJson("rewardInfo"))
    val buttonDesc: String = jsonData.optString("buttonDesc")
    val extra: String = jsonData.optString("extra")
    val routeUrl: String = jsonData.optString("routeUrl")

    override fun toString(): String {
        // The icon field is left out here. RewardInfo has no toString override, so rewardInfo
        // prints in the default object form.
        return "RecruitInfoEntity(flow='$flow', flowKey='$flowKey', title='$title', content='$content', rewardInfo=$rewardInfo, buttonDesc='$buttonDesc', extra='$extra', routeUrl='$routeUrl')"
    }


}
