/*
 * Text chat item whose text and background colors come from color strings in the attrs. When a
 * string is empty or cannot be parsed, it falls back to admin color resources. The conversation
 * flags from BaseChatMessage choose the palette: family, group or chat room takes the group
 * variants, and any other conversation takes the plain ones. The text and the click action come
 * straight from the payload.
 */
package app.chat.message6

import android.graphics.Color
import app.engine.AppResources
import app.message.MessagePayload
import message.AppMessage
import com.obvovik.heyo.R

class StyledTextMessage(message: AppMessage) : BaseChatMessage(message) {
    val text: String
    val action: MessagePayload.Executable
    val textColor: Int
    val backgroundColor: Int

    init {
        this.text = message.payload.text
        // Chat rooms use the group palette even though isFamilyOrGroup leaves them out.
        val isGroupOrFamily = isFamilyOrGroup || isChatRoom
        // Colors are resolved here and kept
        val textColorStr = attrs.optString("textColor")
        textColor = if (textColorStr.isEmpty()) {
            AppResources.getColor(
                if (isGroupOrFamily) R.color.chat_message_group_admin else R.color.chat_message_admin
            )
        } else {
            try {
                // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB, so "#FF0000" gives
                // opaque red, while an unknown name throws and ends in the catch.
                Color.parseColor(textColorStr)
            } catch (ignored: Throwable) {
                AppResources.getColor(
                    if (isGroupOrFamily) R.color.chat_message_group_admin else R.color.chat_message_admin
                )
            }
        }
        // Uses the same empty-or-invalid fallback as the text color, with the background resources
        // instead.
        val backgroundColorStr = attrs.optString("backgroundColor")
        backgroundColor = if (backgroundColorStr.isEmpty()) {
            AppResources.getColor(
                if (isGroupOrFamily) R.color.chat_message_group_admin_background else R.color.chat_message_admin_background
            )
        } else {
            try {
                Color.parseColor(backgroundColorStr)
            } catch (ignored: Throwable) {
                AppResources.getColor(
                    if (isGroupOrFamily) R.color.chat_message_group_admin_background else R.color.chat_message_admin_background
                )
            }
        }
        val url = message.payload.url
        action = message.payload.action.executable
    }

    override fun getViewType() = 1
}
