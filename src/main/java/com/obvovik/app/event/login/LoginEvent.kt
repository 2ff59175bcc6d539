/*
 * Builds a login result from response JSON by copying its fields, and when the status is enable it
 * also runs the login side effects. Because this happens in the initializer, constructing the
 * event is not free of effects.
 */
package com.obvovik.app.event.login

import com.srain.cube.request.JsonData
import com.tencent.mmkv.MMKV
import com.obvovik.app.app.AppHelper
import com.obvovik.app.feature.user.model.UserExtra
import com.obvovik.base.event.BaseJsonEvent

open class LoginEvent constructor(
    requestTag: Any, jsonData: JsonData, saveUserInfo: Boolean = true, loginType: String = "",
) :
    BaseJsonEvent(requestTag, jsonData) {

    /**
     * The two-argument form keeps saving on and passes an empty login type to afterLogin.
     */
    constructor(requestTag: Any, jsonData: JsonData) : this(requestTag, jsonData, true)

    companion object {
        const val STATUS_ENABLE = "enable" // 正常
        const val STATUS_DISABLE = "disable" // 账号冻结
        const val STATUS_CANCELLATION = "cancellation" // 账号注销
    }

    val status: String
    val hasSetProfile: Boolean
    val phone: String
    val disableMessage: String
    val deviceUnique: Boolean
    val mainLantaRen: Boolean
    val defaultUserInfo: DefaultUserInfo

    init {
        status = jsonData.optString("status")
        hasSetProfile = jsonData.optBoolean("hasSetProfile")
        phone = jsonData.optString("phoneNo")
        disableMessage = jsonData.optString("disableMessage")
        deviceUnique = jsonData.optBoolean("deviceUnique")
        mainLantaRen = jsonData.optBoolean("mainLantaRen")
        defaultUserInfo = DefaultUserInfo(jsonData.optJson("user"))

        // Side effects run only for enable; a disable or cancellation status leaves the stored
        // login and user extra untouched.
        if (status == STATUS_ENABLE) {
            if (saveUserInfo) {
                AppHelper.afterLogin(jsonData, loginType)
            }

            // The device flag is stored even when saveUserInfo is false.
            with(UserExtra.getInstance()) {
                uniqueDevice = deviceUnique
                saveUserExtra()
            }
        }

        // Written for every status, and it reads mainLantaRen from the JSON again instead of using
        // the field.
        MMKV.defaultMMKV().putBoolean("key_main_lantaren", jsonData.optBoolean("mainLantaRen"))
    }
}
