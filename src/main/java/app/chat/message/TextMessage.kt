/*
 * Represents a text chat message. It holds the payload text and reward info, marks each occurrence
 * of a given string in that text as a tappable link, and picks the sent or received row type from
 * the sender.
 */
package app.chat.message

import android.text.Spannable
import android.text.SpannableString
import message.AppMessage
import app.chat.message6.RewardInfo
import app.support.UserSession
import com.srain.cube.request.RequestData
import com.obvovik.app.view.span.URLSpanApp
import com.obvovik.base.model.User
import java.util.regex.Pattern

class TextMessage(message: AppMessage) : ContentMessage(message) {

    val text: String
    val rewardInfo: RewardInfo

    /** Whether the row may use the sender's own bubble background (User.imChatReceiveBg); on unless the message turns it off. */
    val showCustomBg: Boolean = attrs.optBoolean("showCustomBg", true)

    init {
        text = message.payload.text
        rewardInfo = RewardInfo(attrs.optJson("rewardInfo"))
    }

    fun linkifyText(spannable: SpannableString, pattern: String, user: User?) {
        // Pattern.quote makes the string match literally, so characters such as '.' or '*' carry
        // no regex meaning, and every occurrence in text gets its own span.
        val p = Pattern.compile(Pattern.quote("" + pattern))
        val m = p.matcher(text)
        with(m) {
            while (find()) {
                val start = start()
                val end = end()
                if (start != -1) {
                    if (user != null) {
                        val map = mutableMapOf<String, String>()
                        map["uid"] = user.uid
                        // With a user, the link opens that user's profile through a query built
                        // from their uid; without one, the span gets an empty link.
                        val s = RequestData.buildQueryString(map, "app://links.example/user/profile")
                        // The offsets come from text, so the spannable is expected to hold that
                        // same text.
                        spannable.setSpan(URLSpanApp(s), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    } else {
                        spannable.setSpan(URLSpanApp(""), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        }
    }

    /** The signed-in user's texts use the sent-text row (1001, SendTextTranslateHolder), others the received one (1002). */
    override fun getMessageType(): Int {
        return if (UserSession.instance.isCurrentUser(rawMessage.senderUid)) 1001 else 1002
    }

}
