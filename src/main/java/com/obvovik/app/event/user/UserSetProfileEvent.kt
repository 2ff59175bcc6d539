/*
 * Constructing this event parses the profile, then writes side effects. It stores registerTime
 * under the current uid's MMKV when the session token is valid, stores mainLantaRen in default
 * MMKV, then applies the JSON to UserExtra and saves its new VipInfo.
 */
package com.obvovik.app.event.user

import com.srain.cube.request.JsonData
import com.tencent.mmkv.MMKV
import com.obvovik.app.feature.user.model.UserExtra
import com.obvovik.app.feature.vip.model.VipInfo
import com.obvovik.base.event.BaseJsonEvent
import app.voice.UserProfile
import app.support.UserSession

class UserSetProfileEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {

    val profile = UserProfile(jsonData)
    val hasSetProfile = jsonData.optBoolean("hasSetProfile")

    init {
        (if (UserSession.instance.isTokenValid){
            MMKV.mmkvWithID(UserSession.instance.uid)
        }
        else null)
            ?.putLong("register_timestamp", jsonData.optLong("registerTime"))

        MMKV.defaultMMKV()
            .putBoolean("key_main_lantaren", jsonData.optBoolean("mainLantaRen"))

        UserExtra.getInstance()
            .applyUserInfo(jsonData)

        with(UserExtra.getInstance()) {
            vipInfo = VipInfo(jsonData.optJson("vipInfo"))
            saveUserExtra()
        }
    }

}
