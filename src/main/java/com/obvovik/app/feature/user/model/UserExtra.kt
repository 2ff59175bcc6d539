/*
 * Holds one process-wide set of per-user extras (verification, VIP, levels, preferences, feature
 * switches) and rebuilds it from server JSON. Three entry points, applyConfig, applyUserInfo and
 * applyPreference, each read a differently shaped payload. Each overwrites the fields it
 * recognises and then calls saveUserExtra, which puts a subset of the fields into one map and
 * hands it to UserSession under the key user_extra. Fields a payload does not mention keep their
 * earlier values, so the current state is the layered result of every call so far. The private
 * toMap and toNative helpers turn nested JSON into plain HashMaps and lists for config and
 * userGroup.
 */
package com.obvovik.app.feature.user.model

import android.text.TextUtils
import app.support.UserSession
import app.user.config.BaseSetting
import app.user.config.UserPreference
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.vip.model.VipInfo

class UserExtra {

    companion object {
        /**
         * The lazy delegate builds the single instance on first access, using Kotlin's default
         * synchronized initialisation; Java callers reach it through the static getInstance below.
         */
        @get:JvmName("instance")
        val instance by lazy { UserExtra() }

        @JvmStatic
        fun getInstance(): UserExtra = instance
    }

    var preference = UserPreference(JsonData.newMap())
    var baseSetting = BaseSetting(JsonData.newMap())
    var verify: String = "unverified"
    var fullVerify: String = "unverified"
    var uniqueDevice: Boolean = false
    var generosityLevel: Int = 0
    var charmLevel: Int = 0
    var permission: List<Long> = arrayListOf()
    /**
     * Set through toMap, so it holds plain maps, lists and primitives rather than JSON objects.
     */
    var config: HashMap<*, *>? = null
    var userGroup: HashMap<*, *>? = null
    var vipType: String = ""
    var vipInfo: VipInfo? = null
    var missionInfo: JsonData = JsonData.create("")
    var nicknameColor: String = ""
    var age: String = ""
    var membershipOpen: Boolean = false
    var quickReply: Boolean = false
    var roomWithdrawUrl: String = ""

    var showLantaRen = false

    /**
     * Reads a payload whose settings sit mostly under config. The config map and baseSetting are
     * rebuilt on every call, while the other fields change only when their key is present, so a
     * payload lacking vipType leaves the previous vipType in place.
     */
    fun applyConfig(jsonData: JsonData) {

        if (jsonData.has("permission")) {
            permission = jsonData.optJson("permission").asList<Long>()
        }
        if (jsonData.has("missionInfo")) {
            missionInfo = jsonData.optJson("missionInfo")
        }

        val configObject = jsonData.optJson("config")

        this.config = configObject.toMap()

        if (configObject.has("verify")) {
            verify = configObject.optString("verify")
        }

        if (configObject.has("uniqueDevice")) {
            uniqueDevice = configObject.optBoolean("uniqueDevice")
        }

        if (configObject.has("userPermissionValue")) {
            val permissionValue = configObject.optLong("userPermissionValue")
        }
        if (configObject.has("userHadRecharge")) {
            val rechargeValue = configObject.optBoolean("userHadRecharge")
        }
        if (configObject.has("fullVerify")) {
            fullVerify = configObject.optString("fullVerify")
        }
        if (configObject.has("vipType")) {
            vipType = configObject.optString("vipType")
        }

        baseSetting = BaseSetting(configObject.optJson("baseSetting"))

        if (configObject.has("vipInfo")) {
            vipInfo = VipInfo(configObject.optJson("vipInfo"))
        }
        if (configObject.has("userGroup")) {
            userGroup = configObject.optJson("userGroup").toMap()
        }
        if (configObject.has("userGroup")) {
            userGroup = configObject.optJson("userGroup").toMap()
        }

        if (configObject.has("membershipOpen")) {
            membershipOpen = configObject.optBoolean("membershipOpen")
        }

        if (configObject.has("quickReply")) {
            quickReply = configObject.optBoolean("quickReply")
        }

        if (configObject.has("roomWithdrawUrl")) {
            roomWithdrawUrl = configObject.optString("roomWithdrawUrl")
        }

        if (configObject.has("showLantaRen")) {
            showLantaRen = configObject.optBoolean("showLantaRen")
        }

        // Only the fields listed in saveUserExtra go into the saved map; vipType, config,
        // roomWithdrawUrl and showLantaRen set above are not part of it.
        saveUserExtra()
    }

    /**
     * Unlike the other apply methods, this one sets preference, baseSetting, verify and vipType
     * without checking for their keys. A payload missing them replaces the old values with
     * whatever optString and optJson return for an absent key.
     */
    fun applyUserInfo(jsonData: JsonData) {
        preference = UserPreference(jsonData.optJson("preference"))
        baseSetting = BaseSetting(jsonData.optJson("baseSetting"))
        verify = jsonData.optString("verify")
        val temp = jsonData.optString("vipType")
        if (TextUtils.equals(vipType, temp)) {
        }
        vipType = temp
        if (jsonData.has("vipInfo")) {
            vipInfo = VipInfo(jsonData.optJson("vipInfo"))
        }
        if (jsonData.has("uniqueDevice")) {
            uniqueDevice = jsonData.optBoolean("uniqueDevice")
        }
        if (jsonData.has("charmLevel")) {
            charmLevel = jsonData.optInt("charmLevel")
        }
        if (jsonData.has("nicknameColor")) {
            nicknameColor = jsonData.optString("nicknameColor")
        }
        if (jsonData.has("generosityLevel")) {
            generosityLevel = jsonData.optInt("generosityLevel")
        }
        if (jsonData.has("missionInfo")) {
            missionInfo = jsonData.optJson("missionInfo")
        }
        saveUserExtra()
    }

    /**
     * Builds a fresh map from the current fields on each call. hide_distance and hide_footprint
     * are always written as false, and vipInfo is added only when it is non-null, so a null
     * vipInfo leaves that key out entirely.
     */
    fun saveUserExtra() {
        UserSession.instance.saveUserKV("user_extra", JsonData.newMap().apply {
            // json转换
            put("preference", JsonData.newMap().apply {
                put("sex", preference.sex)
                put("verify", preference.verify)
                put("minAge", preference.minAge)
                put("maxAge", preference.maxAge)
                put("province", preference.province)
                put("city", preference.city)
            })
            put("baseSetting", JsonData.newMap().apply {
                put("cupidAndAccostSwitch", baseSetting.cupidAndAccostSwitch)
                put("showOnTV", baseSetting.showOnTV)
                put("avMatchPush", baseSetting.avMatchPush)
                put("appInnerNoticeSwitch", baseSetting.appInnerNoticeSwitch)
                // These nested maps mirror BaseSetting's sub-configs under the keys
                // pointStatisticsConfig and liveEarnings.
                put("pointStatisticsConfig", JsonData.newMap().apply {
                    put("hidePointStatisticsSwitch", baseSetting.pointStatisticsConfig.hidePointStatisticsSwitch)
                    put("pointStatisticsUrl", baseSetting.pointStatisticsConfig.pointStatisticsUrl)
                })
                put("liveEarnings", JsonData.newMap().apply {
                    put("hideLiveEarnings", baseSetting.liveEarningsConfig.hideLiveEarnings)
                    put("liveEarningUrl", baseSetting.liveEarningsConfig.liveEarningUrl)
                })
            })
            put("verify", verify)
            put("uniqueDevice", uniqueDevice)
            put("hide_distance", false)
            put("hide_footprint", false)
            put("generosityLevel", generosityLevel)
            put("charmLevel", charmLevel)
            put("nicknameColor", nicknameColor)
            put("age", age)
            put("fullVerify", fullVerify)
            put("permission", permission)
            put("userGroup", userGroup)
            put("missionInfo", missionInfo)
            put("membershipOpen", membershipOpen)
            put("quickReply", quickReply)

            vipInfo?.let {
                put("vipInfo", it.toJson())
            }
        })
    }

    /**
     * As in applyUserInfo, preference and baseSetting are replaced unconditionally, but every
     * other field, including verify and vipType, changes only when its key is present. This is
     * also the only method that sets age.
     */
    fun applyPreference(jsonData: JsonData) {
        preference = UserPreference(jsonData.optJson("preference"))
        baseSetting = BaseSetting(jsonData.optJson("baseSetting"))
        if (jsonData.has("verify")) {
            verify = jsonData.optString("verify")
        }
        if (jsonData.has("uniqueDevice")) {
            uniqueDevice = jsonData.optBoolean("uniqueDevice")
        }
        if (jsonData.has("userHadRecharge")) {
            val rechargeValue = jsonData.optBoolean("userHadRecharge")
        }
        if (jsonData.has("vipType")) {
            vipType = jsonData.optString("vipType")
        }

        if (jsonData.has("age")) {
            age = jsonData.optString("age")
        }

        if (jsonData.has("generosityLevel")) {
            generosityLevel = jsonData.optInt("generosityLevel")
        }
        if (jsonData.has("charmLevel")) {
            charmLevel = jsonData.optInt("charmLevel")
        }
        if (jsonData.has("nicknameColor")) {
            nicknameColor = jsonData.optString("nicknameColor")
        }

        if (jsonData.has("vipInfo")) {
            vipInfo = VipInfo(jsonData.optJson("vipInfo"))
        }

        if (jsonData.has("membershipOpen")) {
            membershipOpen = jsonData.optBoolean("membershipOpen")
        }
        if (jsonData.has("quickReply")) {
            quickReply = jsonData.optBoolean("quickReply")
        }

        saveUserExtra()
    }

}

// The config maps here as plain maps: keys to values, nested JSON turned into maps and lists.
private fun JsonData.toMap(): HashMap<String, Any?> {
    val map = HashMap<String, Any?>()
    val keys = keys()
    while (keys.hasNext()) {
        val key = keys.next()
        // Each value goes through toNative, so nested objects and arrays are converted
        // recursively; for example {"a":[1,{"b":null}]} becomes a map whose a entry is the list
        // [1, {b=null}].
        map[key] = toNative(get(key))
    }
    return map
}

private fun toNative(value: Any?): Any? = when (value) {
    // JSON's null sentinel is mapped to Kotlin null before the type checks, so it never survives
    // into the result maps. Any other value, such as strings, numbers and booleans, passes through
    // unchanged.
    org.json.JSONObject.NULL -> null
    is org.json.JSONObject -> HashMap<String, Any?>().also { m -> value.keys().forEach { m[it] = toNative(value.get(it)) } }
    is org.json.JSONArray -> (0 until value.length()).map { toNative(value.get(it)) }
    is JsonData -> value.toMap()
    else -> value
}

