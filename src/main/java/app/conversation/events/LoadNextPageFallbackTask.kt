/*
 * Runnable that, when run, moves the conversation pager to the page following the stored position
 * for this uid.
 */
package app.conversation.events

import com.obvovik.app.feature.conversation.ConversationViewPagerFragment

class LoadNextPageFallbackTask(
    val position: Int,
    val fragment: ConversationViewPagerFragment,
    val uid: String
) : Runnable {
    override fun run() {
        ConversationViewPagerFragment.scrollToConversation(fragment, uid, position + 1)
    }
}
