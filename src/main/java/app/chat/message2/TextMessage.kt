/*
 * Turns chat message JSON into display models for text and red packet messages. Both read shared
 * fields from the payload that the base class exposes as data. Kotlin runs property initializers
 * and init blocks in declaration order, so each init block can only use values declared above it.
 * The red packet model also builds a styled name: blank padding sized by the level display and the
 * location, then the name coloured with either a gradient or a single highlight colour.
 */
package app.chat.message2

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import room.RoomMessage
import app.text.style.GradientNameSpan
import app.util5.CollectionUtils
import app.engine.AppResources
import com.srain.cube.request.JsonData
import com.obvovik.app.feature.vip.model.VipInfo
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.base.model.User
import com.obvovik.heyo.R
import java.util.Locale

class TextMessage(jsonData: JsonData): VoiceMatchMessageBase(jsonData) {


    val text: String = jsonData.optString("text")
    /**
     * Has no initializer; the first init block below assigns it.
     */
    var mentionList:Set<User>?


    val subtype: String = jsonData.optString("subtype")
    /**
     * This reads the same payload object that VoiceMatchMessageBase exposes as data.
     */
    val payload = jsonData.optJson(RoomMessage.PAYLOAD_KEY)
    /**
     * The sender uid is read from the top-level message, while vipInfo and the fields after it are
     * read from the payload.
     */
    val user: User = UserInfoDataProvider.ensureAndGetUser(jsonData.optString("senderUid"))

    val vipInfo = VipInfo(data.optJson("vipInfo"))

    val nicknameColor: String = data.optString("nicknameColor")

    /**
     * When sex is missing it defaults to "man". The comparison below ignores case, so "MAN" counts
     * as a man; any other value, including empty, falls to the charm side.
     */
    val gender = data.optString("sex", "MAN".lowercase(Locale.ROOT))
    val isMan = gender.lowercase(Locale.ROOT) == "MAN".lowercase(Locale.ROOT)
    val generosityLevel = data.optInt("generosityLevel")
    val generosityShow = data.optBoolean("generosityShow", true)
    val charmLevel = data.optInt("charmLevel")
    val charmShow = data.optBoolean("charmShow", false)
    val location: String = data.optString("location")

    /**
     * The fixed view type for text messages; red packets use 600.
     */
    override fun getViewType(): Int {
        return 1
    }


    init {
        val mentionData = data.optJson("mentionList")
        // Each item of the payload's mentionList is turned into a string uid and resolved to a
        // User.
        mentionList=CollectionUtils.mapToSet(mentionData.toList()) { item ->
            UserInfoDataProvider.ensureAndGetUser(item.toString())
        }
    }

    /**
     * Men show their generosity level and everyone else shows charm; for example, a man with
     * generosityLevel 5 gets "5".
     */
    val levelText = (if (isMan) generosityLevel else charmLevel).toString()

    init {
        val ssb = SpannableStringBuilder()
        val start = ssb.length
        ssb.append(text)
    }
}

/**
 * Red packet message: it adds a title, a packet id and a packet type from the payload to the same
 * sender, level and location fields.
 */
class RedPacketMessage(jsonData: JsonData): VoiceMatchMessageBase(jsonData) {

    val text: String = jsonData.optString("text")
    val subtype: String = jsonData.optString("subtype")
    val user: User = UserInfoDataProvider.ensureAndGetUser(jsonData.optString("senderUid"))

    val vipInfo = VipInfo(data.optJson("vipInfo"))

    val title: String = data.optString("title")
    val id: String = data.optString("red_packet_id")
    val source: String = data.optString("red_packet_type")
    val nicknameColor: String = data.optString("nicknameColor")

    val gender = data.optString("sex", "MAN".lowercase(Locale.ROOT))
    val isMan = gender.lowercase(Locale.ROOT) == "MAN".lowercase(Locale.ROOT)
    val generosityLevel = data.optInt("generosityLevel")
    val generosityShow = data.optBoolean("generosityShow", true)
    val charmLevel = data.optInt("charmLevel")
    val charmShow = data.optBoolean("charmShow", false)
    val location: String = data.optString("location")

    val levelText = (if (isMan) generosityLevel else charmLevel).toString()

    override fun getViewType(): Int {
        return 600
    }


    init {
        // Padding is added only when the show flag is set and the level is positive; generosity
        // defaults to shown and charm to hidden.
        val showGenerosityAvatar = generosityShow && generosityLevel > 0
        val showCharm = charmShow && charmLevel > 0
        val ssb = SpannableStringBuilder()
        // blank padding in front of the name when a level is shown
        if (isMan) {//男的
            if (showGenerosityAvatar) {
                for (i in 0 until 9) {
                    ssb.append(" ")
                }
            }
        } else {//女的
            if (showCharm) {
                for (i in 0 until 9) {
                    ssb.append(" ")
                }
            }
        }

        // further padding sized by the location text
        if (location.isNotEmpty()) {
            // Example: location "Paris" (5 characters) gives 15 when no level padding exists,
            // otherwise 16. The inclusive loop below appends spaceCount + 1 spaces, so 16 or 17.
            val spaceCount: Int = if (ssb.isEmpty()) {
                location.length * 3
            } else {
                location.length * 3 + 1
            }
            if (spaceCount >= 0) {
                for (i in 0..spaceCount) {
                    ssb.append(" ")
                }
            }
        }

        val start = ssb.length
        // The name plus a trailing separator character are both covered by the nickname span.
        val userNameStr: String = user.name + "\uff1a"
        ssb.append(userNameStr)
        val nicknameSpan: CharacterStyle?
        if ("gold" == nicknameColor) {
            val startColor: Int = AppResources.getColor(R.color.gold_name_start)
            val endColor: Int = AppResources.getColor(R.color.gold_name_end)
            nicknameSpan = GradientNameSpan(startColor, endColor)
        } else {
            val highlightColor: Int =
                AppResources.getColor(R.color.chatroom_message_highlight)
            nicknameSpan = ForegroundColorSpan(highlightColor)
        }
        // The span covers only the name, from the end of the padding to the current end. Exclusive
        // bounds keep text appended later from taking the colour.
        ssb.setSpan(nicknameSpan, start, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val preIndex = ssb.length

    }
}
