/*
 * Implements a suspend function type taking a CoroutineScope, so it can be passed where such a
 * block is expected; the scope argument itself is not read.
 */
package com.obvovik.app.feature.conversation

import com.obvovik.app.feature.conversation.data.ConversationListData
import com.obvovik.app.feature.conversation.model.MainConversationItem
import kotlinx.coroutines.CoroutineScope

// Refreshes the in-room state of the given conversations, then resets the fragment's flag.
internal class NormalConversationFragmentLoadRoomStatusClosure(
    private val list: List<MainConversationItem>,
    private val fragment: NormalConversationFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val conversationListData = ConversationListData.instance
        conversationListData.asyncUserInRoom(list)
        // Runs only after asyncUserInRoom returns; if that call throws, isDataLoaded keeps its
        // previous value.
        fragment.isDataLoaded = false
    }
}
