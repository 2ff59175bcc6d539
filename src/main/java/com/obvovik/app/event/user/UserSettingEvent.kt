/*
 * Reads two switch values from the response, copies them into UserExtra's baseSetting and saves
 * UserExtra when the event is constructed.
 */
package com.obvovik.app.event.user

import com.srain.cube.request.JsonData
import com.obvovik.app.feature.user.model.UserExtra
import com.obvovik.base.event.BaseJsonEvent

class UserSettingEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {

    val cupidAndAccostSwitch: Boolean = jsonData.optBoolean("cupidAndAccostSwitch")
    val acceptAvMatchPush: Boolean = jsonData.optBoolean("avMatchPush")

    /**
     * Both fields are assigned before saveUserExtra, so one save stores both values.
     */
    init {
        UserExtra.getInstance().baseSetting.let {
            it.cupidAndAccostSwitch = cupidAndAccostSwitch
            it.avMatchPush = acceptAvMatchPush
            UserExtra.getInstance().saveUserExtra()
        }
    }
}
