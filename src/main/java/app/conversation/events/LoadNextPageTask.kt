/*
 * Runnable whose run asks the conversation pager to scroll to position plus one for the stored
 * uid.
 */
package app.conversation.events

import com.obvovik.app.feature.conversation.ConversationViewPagerFragment

class LoadNextPageTask(
    val position: Int,
    val fragment: ConversationViewPagerFragment,
    val uid: String
) : Runnable {
    override fun run() {
        ConversationViewPagerFragment.scrollToConversation(fragment, uid, position + 1)
    }
}
