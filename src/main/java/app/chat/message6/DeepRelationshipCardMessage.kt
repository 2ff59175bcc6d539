/*
 * Chat item that builds its card info from the cardMessage object in the attrs and renders with
 * the fixed view type 17.
 */
package app.chat.message6

import message.AppMessage
import com.obvovik.app.feature.chat.model.relationship.DeepRelationshipCardInfo

class DeepRelationshipCardMessage(message: AppMessage) : BaseChatMessage(message) {
    init {
        attrs.optString("key")
    }

    val cardInfo = DeepRelationshipCardInfo(attrs.optJson("cardMessage"))

    override fun getViewType() = 17
}
