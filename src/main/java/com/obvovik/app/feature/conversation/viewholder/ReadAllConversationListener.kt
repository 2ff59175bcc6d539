/*
 * Dialog listener whose secondary button marks all conversations read: it logs the count, queues a
 * background reset of each conversation by chatId through a MultiTaskRunnable, and clears NIM's
 * unread counts. Dismissal and the primary button do nothing.
 */
package com.obvovik.app.feature.conversation.viewholder

import app.dispatch.MultiTaskRunnable
import app.message.query2.ConversationManager
import app.threadmonitor.TaskExecutor
import com.android.billingclient.api.AnalyticsLogger
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.obvovik.app.feature.view.weight.dialog.LanLingNormalDialog

class ReadAllConversationListener : LanLingNormalDialog.DialogActionListener {

    override fun onSecondaryClick() {
        val conversationManager = ConversationManager.instance
        AnalyticsLogger.d("ConversationManager", "readAllConversation() count=%s",
            conversationManager.conversations.size
        )
        TaskExecutor.execute(MultiTaskRunnable(conversationManager, Runnable {
            conversationManager.conversations.forEach { conversationManager.resetConversation(it.chatId) }
        }, 9))
        // This runs at once on the calling thread, so it can finish before the queued resets do.
        NIMClient.getService(MsgService::class.java).clearAllUnreadCount()
    }

    override fun onDismissed() {}
    override fun onPrimaryClick() {}
}
