/*
 * Parses a user-extension response into an event and, while its properties initialise, writes
 * flags from it into SPStaticUtils and MMKV storage, updates ClNotification and AlvoRixData, and
 * posts a RefreshIndexMissionStateEvent. UserExtendEvent reads top-level fields and builds a
 * nested UserExtendEntity, which in turn builds an optional PopInfo from its activity object.
 * Because all of this happens in property initialisers, each construction repeats every write and
 * the post, in declaration order.
 */
package com.obvovik.app.event.temp

import com.blankj.utilcode.util.SPStaticUtils
import com.srain.cube.request.JsonData
import com.tencent.mmkv.MMKV
import com.obvovik.app.event.alvorix.RefreshIndexMissionStateEvent
import com.obvovik.app.feature.alvorix.data.AlvoRixData
import com.obvovik.app.feature.alvorix.entity.RecruitInfoEntity
import com.obvovik.base.event.BaseJsonEvent
import notification.ClNotification
import app.prefs.Prefs
import java.io.Serializable

class UserExtendEvent(requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {

    /**
     * Falls back to "panda" when the key is absent.
     */
    val registerType = jsonData.optString("registerType", "panda")
    /**
     * Persisted before showAlvoRixChatDialog and isSystemAccount read it, since property
     * initializers run in declaration order.
     */
    val ojUser = jsonData.optBoolean("ojUser").also {
        SPStaticUtils.put("KEY_IS_OJ_USER", it)
    }
    /**
     * Forced false for OJ users: true only when the server flag is set and ojUser is false.
     */
    val showAlvoRixChatDialog =
        jsonData.optBoolean("showAlvoRixChatDialog") && !ojUser
    val userExtendEntity = UserExtendEntity(jsonData)
    val haveVideoMatchFunction = jsonData.optBoolean("haveVideoMatchFunction")
    /**
     * True when either sysUser or ojUser is set, so every OJ user counts as a system account here.
     */
    val isSystemAccount = jsonData.optBoolean("sysUser") || ojUser
    val needPhotoVerify = jsonData.optBoolean("needPhotoVerify")
    /**
     * The stored flag is true whenever the key is missing and otherwise the parsed value, while
     * the property itself also defaults to true.
     */
    val completeScore = jsonData.optBoolean("completeScore", true).also {
        SPStaticUtils.put(
            "KEY_IS_GIRL_PASSED_BY_MALE_AI",
            if (jsonData.has("completeScore")) it else true
        )
    }

    val feedBackUrl = jsonData.optString("feedBackUrl")

    /**
     * Exact, case-sensitive match on the entity's avatarCheckStatus, so an empty or any other
     * status gives false.
     */
    fun isPending(): Boolean {
        return userExtendEntity.avatarCheckStatus == "pending"
    }

    /**
     * Keeps the raw JsonData so the opportunity-based checks below can read it after construction,
     * and its initialisers also write several MMKV flags.
     */
    class UserExtendEntity(
        val jsonData: JsonData
    ) : Serializable {
        val customSwitch = jsonData.optInt("customSwitch")

        /**
         * apply returns the Boolean unchanged while storing it under key_user_lock.
         */
        val guideUser = jsonData.optBoolean("guideUser").apply {
            MMKV.defaultMMKV().putBoolean("key_user_lock", this)
        }

        val activity = jsonData.optJson("activity")
        val title = activity.optString("title")
        /**
         * The flag stored is whether memo is non-empty, not the memo text itself.
         */
        val memo = activity.optString("memo").also {
            MMKV.defaultMMKV().putBoolean(
                Prefs.PrefKeys.isReceptionistBaoDiKey, it.isNotEmpty()
            )
        }

        val popInfo = PopInfo.fromJson(activity)
        val nextStep = activity.optString("nextStep")
        val link = activity.optString("link")
        val chatForbids = jsonData.optJson("chatForbids").asList<Long>()
        val forbidUrl = jsonData.optString("forbidUrl")
        val guildLevelUrl = jsonData.optString("guildLevelUrl")
        val guildLevelIcon = jsonData.optString("guildLevelIcon")
        val deviceStatus = jsonData.optBoolean("deviceStatus")
        val toastContent = jsonData.optString("toastContent")
        /**
         * Only the exact value experiment_group_a stores true, and an empty or any other group
         * stores false.
         */
        val manChatListGroup = jsonData.optString("manChatListGroup").also {
            val isInExperimentGroupA = it == "experiment_group_a"
            MMKV.defaultMMKV().putBoolean(
                "KEY_IS_IN_MALE_CONVERSATIONS_EXPERIMENT_GROUP",
                isInExperimentGroupA
            )
        }
        /**
         * A non-empty value sets ClNotification.hasGuildMember to true, but an empty one leaves it
         * unchanged, while the MMKV flag is written either way.
         */
        val guildMember = jsonData.optString("guildMember").also {
            if (it.isNotEmpty()) ClNotification.hasGuildMember = true
            MMKV.defaultMMKV().putBoolean(
                Prefs.PrefKeys.isReceptionistKey, it.isNotEmpty()
            )
        }
        val withdrawTips = jsonData.optBoolean("withdrawTips")
        val autoRecruitStatus = jsonData.optString("autoRecruitStatus")
        /**
         * Replaces AlvoRixData.recruitInfo and posts a refresh even when recruitInfo is missing,
         * with an entity built from empty JSON.
         */
        val recruitInfo = jsonData.optJson("recruitInfo").let {
            val entity = RecruitInfoEntity(it)
            AlvoRixData.recruitInfo = entity
            RefreshIndexMissionStateEvent(entity).post()
            entity
        }
        val weightingPacket = jsonData.optBoolean("weightingPacket")
        /**
         * Stored verbatim as a string, even when empty.
         */
        val recommendType = jsonData.optString("recommendType").apply {
            MMKV.defaultMMKV().putString("group_index_card", this)
        }

        /**
         * Private source for the invite fields below, where missing sub-keys fall back to false or
         * the optString default.
         */
        private val inviteInfo = jsonData.optJson("inviteInfo")

        val entranceShow = inviteInfo.optBoolean("entranceShow", false)

        val hasInvite = inviteInfo.optBoolean("hasInvite", false)

        val inviteCode = inviteInfo.optString("inviteCode")
        val inviteShowIncome = inviteInfo.optString("inviteShowIncome")
        val inviteIndexUrl = inviteInfo.optString("inviteIndexUrl")

        private val trainingInfo = jsonData.optJson("trainingInfo")
        /**
         * Read only through hasIconShow, isFirst and toString.
         */
        private val iconShow = trainingInfo.optString("iconShow")
        val url = trainingInfo.optString("url")
        val missionNumber = trainingInfo.optString("missionNum")
        val videoNum = trainingInfo.optString("videoNum")
        val productVersion = jsonData.optInt("productVersion")
        val filterFunctionSwitch = jsonData.optBoolean("filterFunctionSwitch")
        val showPackage = jsonData.optBoolean("showPackage")
        val avatarCheckStatus = jsonData.optString("avatarCheckStatus")

        /**
         * Re-reads opportunity on every call, so showLockDialog and showLockFull never both return
         * true, and both are false for any other value.
         */
        fun showLockDialog(): Boolean {
            return jsonData.optString("opportunity") == "msgScreen"
        }

        fun showLockFull(): Boolean {
            return jsonData.optString("opportunity") == "fullScreen"
        }

        fun hasIconShow(): Boolean {
            return iconShow.isNotEmpty()
        }

        /**
         * Lists only a selection of fields, printing the raw inviteInfo and trainingInfo objects
         * rather than every parsed value.
         */
        override fun toString(): String {
            return "UserExtendEntity(guideUser=$guideUser, chatForbids=$chatForbids, forbidUrl='$forbidUrl', guildMember=$guildMember, autoRecruitStatus='$autoRecruitStatus', recruitInfo=$recruitInfo, weightingPacket=$weightingPacket, inviteInfo=$inviteInfo, entranceShow=$entranceShow, hasInvite=$hasInvite, inviteCode='$inviteCode', inviteShowIncome='$inviteShowIncome', inviteIndexUrl='$inviteIndexUrl', trainingInfo=$trainingInfo, iconShow='$iconShow', url='$url', missionNumber='$missionNumber')"
        }

        /**
         * Stricter than hasIconShow: iconShow must equal training exactly, so any other non-empty
         * value is false here but true there.
         */
        fun isFirst(): Boolean {
            return iconShow == "training"
        }
    }

    class PopInfo(jsonData: JsonData) : Serializable {
        val title = jsonData.optString("title")
        val content = jsonData.optJson("content").asList<String>()
        val buttonMemo = jsonData.optString("buttonMemo")

        companion object {
            // Returns null when the popInfo object's text form is empty, so users of the nullable
            // popInfo property must handle a missing popup; otherwise builds a PopInfo from it.
            fun fromJson(parent: JsonData): PopInfo? {
                val jsonData = parent.optJson("popInfo")
                if (jsonData.toString().isEmpty()) return null
                return PopInfo(jsonData)
            }
        }
    }
}
