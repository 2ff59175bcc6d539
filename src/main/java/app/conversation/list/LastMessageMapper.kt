/*
 * Turns a conversation's last message into a ContentWrapper that holds the summary text and the
 * color for the conversation list. invoke chooses the summary from the payload's type code. Most
 * cases go through setSummaryText, which may add the sender's name or use a translation. It then
 * calls applyAppearance, which looks up the conversation and prepends a colored prefix through
 * buildMentionSpan. The color starts as the secondary text color, and only some cases replace it.
 * ConversationManager and UserSession are read on each call, and no state is kept between calls.
 */
package app.conversation.list

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import app.audio.LinkSpanUtils
import app.message.query2.ConversationManager
import app.entity.Conversation
import app.engine.AppResources
import app.functional.Mapper
import message.AppMessage
import app.message.ContentWrapper
import app.support.UserSession
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.base.utils.extensions.urlDecode
import com.obvovik.heyo.R

class LastMessageMapper : Mapper<AppMessage, ContentWrapper> {
    override fun invoke(message: AppMessage): ContentWrapper {
        val wrapper = ContentWrapper(message)

        val info = message.payload.attrsCopy
        // A non-empty lastMessageDesc attribute wins over every type code. It becomes the summary
        // as is, keeps the default color, and gets no prefix from applyAppearance.
        val lastMessageDesc = info.optString("lastMessageDesc")
        wrapper.color = AppResources.getColor(R.color.colorSecondaryText)
        if (!TextUtils.isEmpty(lastMessageDesc)) {
            wrapper.updateSummary(lastMessageDesc)
            return wrapper
        }
        when (message.payload.type) {
            1000 -> {
                setSummaryText(message, wrapper, message.payload.text)
            }
            1001 -> {
                // This compares raw uids, while the other cases use isCurrentUser. The accent
                // color applies only to messages sent by someone else.
                if (message.senderUid != UserSession.instance.uid) {
                    wrapper.color = AppResources.getColor(R.color.color_F96083)
                }
                setSummaryText(message, wrapper, AppResources.getStringRes(R.string.main_message_last_content_image))
            }
            1002 -> {
                setSummaryText(message, wrapper, AppResources.getStringRes(R.string.main_message_last_content_audio))
            }
            10015 -> {
                setSummaryText(message, wrapper, AppResources.getStringRes(R.string.main_message_last_content_call))
            }
            10016 -> {
                setSummaryText(message, wrapper, AppResources.getStringRes(R.string.main_message_last_content_video_call))
            }
            1003 -> {
                val text = if (UserSession.instance.isCurrentUser(message.senderUid)) {
                    AppResources.getStringRes(R.string.main_message_last_content_gift_send)
                } else {
                    AppResources.getStringRes(R.string.main_message_last_content_gift_receive)
                }
                setSummaryText(message, wrapper, text)
                // setSummaryText does not touch the color, so this line replaces the default color
                // for both sent and received gifts.
                wrapper.color = AppResources.getColor(R.color.main_conversation_gift_receive_text_color)
            }
            1010 -> {
                setSummaryText(message, wrapper, AppResources.getStringRes(R.string.main_message_last_content_red_packet))
            }
            1005 -> {
                setSummaryText(message, wrapper, AppResources.getStringRes(R.string.main_message_last_content_video))
            }
            1007 -> {
                val text = if (UserSession.instance.isCurrentUser(message.senderUid)) {
                    AppResources.getStringRes(R.string.main_message_last_content_send_gif_image)
                } else {
                    AppResources.getStringRes(R.string.main_message_last_content_gif_image)
                }
                setSummaryText(message, wrapper, text)
            }
            10117 -> {
                setSummaryText(message, wrapper, info.optJson("cardMessage").optString("content"))
            }
            10120 -> {
                setSummaryText(message, wrapper, message.payload.text)
            }
            10128 -> {
                setSummaryText(message, wrapper, "[Share message]")
            }
            12001 -> {
                setSummaryText(message, wrapper, AppResources.getStringRes(R.string.privacy_media_item_type_conversion))
            }
            // Type 1 builds its summary directly instead of through setSummaryText, so no family
            // sender name or translate_text applies. The text comes from lastContent with its
            // color from lastContentColor. Without lastContent, it uses the URL-decoded payload
            // text with its color from textColor.
            1 -> {
                val lastContent = info.optString("lastContent")
                if (!lastContent.isNullOrEmpty()) {
                    val conversation = ConversationManager.getConversation(message.chatToken.chatId)
                    val colorStr = info.optString("lastContentColor")

                    wrapper.updateSummary(LinkSpanUtils.buildSpannable(lastContent).toString())
                    applyAppearance(conversation, wrapper)

                    // Falls back to the secondary text color when the color is missing or invalid
                    wrapper.color = if (colorStr.isEmpty()) {
                        AppResources.getColor(R.color.colorSecondaryText)
                    } else {
                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // parse. Catching it keeps the list item on the default color instead of
                        // failing the whole mapping.
                        try {
                            Color.parseColor(colorStr)
                        } catch (e: Throwable) {
                            AppResources.getColor(R.color.colorSecondaryText)
                        }
                    }
                } else {
                    val conversation = ConversationManager.getConversation(message.chatToken.chatId)
                    val colorStr = info.optString("textColor")

                    wrapper.updateSummary(LinkSpanUtils.buildSpannable(message.payload.text.urlDecode()).toString())
                    applyAppearance(conversation, wrapper)

                    wrapper.color = if (colorStr.isEmpty()) {
                        AppResources.getColor(R.color.colorSecondaryText)
                    } else {
                        try {
                            Color.parseColor(colorStr)
                        } catch (e: Throwable) {
                            AppResources.getColor(R.color.colorSecondaryText)
                        }
                    }
                }
            }
            else -> {
                // Every type code not listed above, including unknown ones, falls back to one
                // generic resource string.
                setSummaryText(message, wrapper, AppResources.getStringRes(R.string.main_message_last_content_system))
            }
        }
        return wrapper
    }

    fun setSummaryText(message: AppMessage, wrapper: ContentWrapper, summary: String) {
        val summarySpannable = LinkSpanUtils.buildSpannable(summary)
        val conversation = ConversationManager.getConversation(message.chatToken.chatId)
        // A missing conversation counts as not family.
        val isFamily = conversation?.type == "FAMILY"
        val isSelfSend = UserSession.instance.isCurrentUser(message.senderUid)
        // Only messages from others in a family conversation get the sender's remark name inserted
        // through a format string. Messages the user sent, and all other conversation types, go on
        // to the translation check.
        if (isFamily && !isSelfSend) {
            val userInfo = UserInfoDataProvider.ensureAndGetUser(message.senderUid)
            wrapper.updateSummary(AppResources.getFormattedString(R.string.main_conversation_family_item_last_content_placeholder, userInfo.getRemark(), summarySpannable))
        } else {
            val translateText = message.payload.attrsCopy.optString("translate_text")
            // A non-empty translate_text replaces the built summary entirely, dropping its spans.
            if (translateText.isNotEmpty()) {
                wrapper.summary = translateText
            } else {
                wrapper.summary = summarySpannable
            }
        }
        // This runs after both branches, so every summary set here gets a prefix, or at least a
        // leading space, whenever the conversation exists.
        applyAppearance(conversation, wrapper)
    }

    fun applyAppearance(conversation: Conversation?, wrapper: ContentWrapper) {
        // Without a conversation, the summary is left unchanged and no space is added.
        conversation ?: return
        val singleConversation = "SINGLE" == conversation.type
        // A positive mention count takes precedence over the red packet flag, so at most one
        // prefix is added.
        if (conversation.mentionCount > 0) {
            val mentionText = AppResources.getStringRes(R.string.main_message_last_content_mention_you)
            wrapper.summary = buildMentionSpan(mentionText, wrapper.summary)
        } else if (conversation.getExtJson().optBoolean("hasRedPacket")) {
            val text = AppResources.getStringRes(R.string.main_message_last_content_red_packet_prefix)
            wrapper.summary = buildMentionSpan(text, wrapper.summary)
        } else {
            // The text is rebuilt even with no prefix. For example, the summary "hi" becomes " hi"
            // with an empty color span at index 0.
            wrapper.summary = buildMentionSpan("", wrapper.summary)
        }
    }

    fun buildMentionSpan(prefix: String, summary: CharSequence): SpannableString {
        // The template uses the summary's string form, so any spans it carried do not survive.
        // Only the prefix gets styled.
        val spannableString = SpannableString("$prefix $summary")
        val foregroundColorSpan = ForegroundColorSpan(AppResources.getColor(R.color.chat_message_last_content_mention))
        // The span covers exactly the prefix characters. For example, a 4-character prefix colors
        // indices 0 to 3, and the space and summary keep the normal color. Text inserted at the
        // start would join the colored range.
        spannableString.setSpan(foregroundColorSpan, 0, prefix.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableString
    }
}
