/*
 * Wraps a sign-in info response as an event with two flags and a popInfo block. Every value is
 * read through a getter, so each access reads jsonData again rather than using a stored copy.
 */
package com.obvovik.app.events.user.signin

import androidx.annotation.Keep
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent
import java.io.Serializable

@Keep
class SignInInfoJsonEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {

    //是否开启签到功能
    val haveSignInFunction: Boolean
        get() = jsonData.optBoolean("haveSignInFunction")

    //是否需要显示签到dialog
    val needShowDialog: Boolean
        get() = jsonData.optBoolean("needShowDialog")

    /**
     * Each read wraps the popInfo sub-object in a new PopInfo, so two reads never return the same
     * instance.
     */
    val popInfo: PopInfo
        get() {
            val json = jsonData.optJson("popInfo")
            return PopInfo(json)
        }


    @Keep
    class PopInfo(val jsonData: JsonData) : Serializable {
        /**
         * Like the outer flags, these are read from the held JsonData on each access.
         */
        val reward: String
            get() = jsonData.optString("reward")

        val rewardIcon: String
            get() = jsonData.optString("rewardIcon")

        val text: String
            get() = jsonData.optString("text")
    }
}
