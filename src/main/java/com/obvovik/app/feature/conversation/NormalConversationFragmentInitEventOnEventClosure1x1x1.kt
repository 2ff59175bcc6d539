/*
 * Handles a MessageLantaRenClickEvent for the row at event.position, and the string argument is
 * not read. If that row is a MainConversationItem, it clears the row's cached name, rebinds that
 * row and sets the user's entry in UserInfoDataProvider.roomIdsByUid to an empty string.
 */
package com.obvovik.app.feature.conversation

import com.obvovik.app.event.conversation.MessageLantaRenClickEvent
import com.obvovik.app.feature.conversation.data.ConversationListData
import com.obvovik.app.feature.conversation.model.MainConversationItem
import com.obvovik.base.data.UserInfoDataProvider
import java.util.Objects

class NormalConversationFragmentInitEventOnEventClosure1x1x1(
    private val fragment: NormalConversationFragment,
    private val event: MessageLantaRenClickEvent
) : (String) -> Unit {
    override fun invoke(it: String) {
        // event.position indexes the adapter list directly, so a position outside the list throws
        // before any check runs.
        val data = fragment.adapter.list[event.position]
        if (data is MainConversationItem) {
            data.cachedName = ""
            // This rebinds the row after cachedName is cleared.
            fragment.adapter.notifyItemChanged(event.position)
            val instance = ConversationListData.instance
            val uid = data.user.uid
            Objects.requireNonNull(instance)
            // Clear the voice room id cached for this user.
            UserInfoDataProvider.instance.roomIdsByUid[uid] = ""
        }
    }

}
