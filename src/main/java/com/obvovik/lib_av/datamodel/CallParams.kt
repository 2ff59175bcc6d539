/*
 * Holds the parameters of a call between two users and converts them to and from JsonData.
 * fromJson builds an instance from the JSON fields and substitutes the shared INVALID and NOBODY
 * instances when required fields are empty; toJson writes the same fields back, except scenario.
 * isInvalid and isNobody compare by reference against those shared instances, since neither class
 * overrides equals. The payload is kept as JSON text and is parsed again on each getPayload*Params
 * call.
 */
package com.obvovik.lib_av.datamodel

import app.support.UserSession
import app.util.StringUtils
import com.srain.cube.request.JsonData
import java.io.Serializable

class CallParams constructor(
        val type: String,
        val channelId: String,
        val rtcChannel: Int,
        val fromUser: CallUser, val toUser: CallUser,
        val payload: String = EMPTY,
        val giftInfo: GiftInfo
) : Serializable {

    /**
     * Set separately after construction. toJson and fromJson ignore it, so it does not survive a
     * JSON round trip.
     */
    var scenario: String? = null

    /**
     * Returns the party opposite the signed-in user. That is toUser when UserSession reports
     * fromUser.uid as current, and fromUser otherwise, including calls where neither side is
     * current.
     */
    fun getFuser(): CallUser {
        return if (UserSession.instance.isCurrentUser(fromUser.uid)) {
            toUser
        } else {
            fromUser
        }
    }

    val fuid: String
        get() = getFuser().uid

    fun toJson(): JsonData {
        return JsonData.newMap().apply {
            put("type", type)
            put("channelId", channelId)
            put("rtcChannel", rtcChannel)
            put("fromUser", fromUser.toJson())
            put("toUser", toUser.toJson())
            put("payload", JsonData.create(payload))
            put("giftInfo", giftInfo.toJson())
        }
    }

    override fun toString(): String {
        return "CallParams(" +
                "type='$type', " +
                "channelId='$channelId', " +
                "rtcChannel='$rtcChannel', " +
                "fromUser=$fromUser, " +
                "toUser=$toUser, " +
                "payload='$payload',giftInfo ='$giftInfo' )"
    }

    /**
     * Each payload getter parses the stored text again, and a missing boolean reads as false.
     */
    fun getPayloadBooleanParams(key: String): Boolean {
        return JsonData.create(payload).optBoolean(key, false)
    }

    fun getPayloadJsonParams(key: String): JsonData {
        return JsonData.create(payload).optJson(key)
    }

    fun getPayloadStringParams(key: String): String {
        return JsonData.create(payload).optString(key)
    }

    @Suppress("unused")
    fun getVideoUserText() {
        val useText = getPayloadBooleanParams("videoUseText")
    }

    /**
     * True only for the INVALID instance itself, as returned by fromJson. A copy made by Java
     * deserialization is a different object and reads as not invalid.
     */
    fun isInvalid(): Boolean {
        return INVALID == this
    }

    class CallUser private constructor(val uid: String, val token: String) : Serializable {

        constructor() : this(EMPTY, EMPTY)

        companion object {
            @JvmField
            val NOBODY = CallUser()

            // Yields the shared NOBODY when StringUtils.hasEmpty flags uid or token, so isNobody
            // can detect it by reference.
            fun fromJson(jsonData: JsonData): CallUser {
                return jsonData.run {
                    val uid = optString("uid")
                    val token = optString("token")
                    if (StringUtils.hasEmpty(uid, token)) {
                        NOBODY
                    } else {
                        CallUser(uid, token)
                    }
                }
            }
        }

        fun toJson(): JsonData {
            return JsonData.newMap().apply {
                put("uid", uid)
                put("token", token)
            }
        }

        override fun toString(): String {
            return "CallUser(uid='$uid', token='$token')"
        }

        fun isNobody(): Boolean {
            return NOBODY == this
        }
    }

    companion object {
        @JvmField
        val INVALID = CallParams("", "", 3, CallUser.NOBODY, CallUser.NOBODY
                , giftInfo = GiftInfo.DEFAULT)
        const val EMPTY = ""

        const val VIDEO_CALL = "videoCall"
        const val VOICE_CALL = "voiceCall"
        const val VIDEO_CALL_ACCOST = "videoCallAccost"

        const val VOICE_MATCH = "voiceMatch"
        const val VIDEO_MATCH = "videoMatch"
        const val VIDEO_TRIAL = "videoTrial"

        fun fromJson(jsonData: JsonData): CallParams {

            return jsonData.run {
                val type = optString("type")
                val channelId = optString("channelId")
                // A missing rtcChannel falls back to 3, the same value INVALID uses.
                val rtcChannel = optInt("rtcChannel", 3)
                val fromUser = CallUser.fromJson(optJson("fromUser"))
                val toUser = CallUser.fromJson(optJson("toUser"))
                // The payload object is kept as its JSON string, and toJson parses it back with
                // JsonData.create.
                val payload = optJson("payload").toString()
                val giftInfo = GiftInfo.fromJson(optJson("giftInfo"))
                // Only type and channelId are checked, so empty users or gift info still produce a
                // normal instance.
                if (StringUtils.hasEmpty(type, channelId)) {
                    INVALID
                } else {
                    CallParams(type, channelId, rtcChannel, fromUser, toUser, payload, giftInfo)
                }
            }
        }

        const val PAYLOAD_SCENARIO = "scenario"
        const val PAYLOAD_BIZ_TYPE = "bizType"
        const val PAYLOAD_IS_CALL_ONE_WAY = "isCallOneWay"

        /**
         * Alias for VIDEO_CALL, so a scenario check compares against "videoCall".
         */
        const val VIDEO_CALL_SCENARIO = VIDEO_CALL
    }


    class GiftInfo private constructor(val show: Boolean) : Serializable {

        constructor() : this(false)

        companion object {
            @JvmField
            val DEFAULT = GiftInfo()

            fun fromJson(jsonData: JsonData): GiftInfo {
                return GiftInfo(jsonData.optBoolean("show"))
            }
        }

        fun toJson(): JsonData {
            return JsonData.newMap().apply {
                put("show", show)
            }
        }

        override fun toString(): String {
            return "GiftInfo(show='$show')"
        }
    }
}
