/*
 * Parses a vendor login response much like LoginEvent, but it reads loginType from the JSON and
 * does not handle mainLantaRen.
 */
package com.obvovik.app.event.login

import com.srain.cube.request.JsonData
import com.obvovik.app.app.AppHelper
import com.obvovik.app.feature.user.model.UserExtra
import com.obvovik.base.event.BaseJsonEvent

class VendorLoginEvent(
    requestTag: Any, jsonData: JsonData,
    saveUserInfo: Boolean = true, loginType: String = ""
) :
    BaseJsonEvent(requestTag, jsonData) {

    /**
     * Same defaults as the full form: saving is on, and an empty login type is passed to
     * afterLogin.
     */
    constructor(requestTag: Any, jsonData: JsonData) : this(requestTag, jsonData, true)

    companion object {
        const val STATUS_ENABLE = "enable" // 正常
        const val STATUS_DISABLE = "disable" // 账号冻结
        const val STATUS_CANCELLATION = "cancellation" // 账号注销
    }

    val status: String
    val hasSetProfile: Boolean
    val disableMessage: String
    val loginType: String
    val deviceUnique: Boolean
    val defaultUserInfo: DefaultUserInfo

    init {
        status = jsonData.optString("status")
        hasSetProfile = jsonData.optBoolean("hasSetProfile")
        disableMessage = jsonData.optString("disableMessage")
        // this is required here because the bare name resolves to the constructor parameter, and
        // that parameter is what afterLogin below receives.
        this.loginType = jsonData.optString("loginType")
        deviceUnique = jsonData.optBoolean("deviceUnique")
        defaultUserInfo = DefaultUserInfo(jsonData.optJson("user"))

        // Statuses other than enable run no side effects; when enabled, deviceUnique is stored
        // even if saving is off.
        if (status == STATUS_ENABLE) {
            if (saveUserInfo) {
                AppHelper.afterLogin(jsonData, loginType)
            }
            with(UserExtra.getInstance()) {
                uniqueDevice = deviceUnique
                saveUserExtra()
            }
        }
    }

}
