/*
 * Sent privacy-media row that only names its layout; AbstractChatMessagePrivacyViewHolder does all
 * binding of SelroViaItemData.
 */
package app.chat.send

import app.chat.message5.SelroViaItemData
import com.obvovik.app.feature.chat.viewholder.AbstractChatMessagePrivacyViewHolder
import com.obvovik.heyo.R

class SendPrivacyMediaViewHolder : AbstractChatMessagePrivacyViewHolder<SelroViaItemData>() {

    override fun getViewType(): Int {
        return R.layout.item_chat_send_privacy_media
    }

}
