/*
 * Runnable that scrolls the conversation pager to the page after the stored position for the given
 * uid.
 */
package app.conversation.events

import com.obvovik.app.feature.conversation.ConversationViewPagerFragment

class LoadNextPageDelayedTask(
    val position: Int,
    val fragment: ConversationViewPagerFragment,
    val uid: String
) : Runnable {
    override fun run() {
        val pos = position + 1
        ConversationViewPagerFragment.scrollToConversation(fragment, uid, pos)
    }
}
