/*
 * Dialog listener whose secondary button deletes every conversation returned by
 * MessageConverter.ROOM_NOTICE, while dismissal and the primary button do nothing.
 */
package com.obvovik.app.feature.conversation.viewholder

import app.entity.Conversation
import app.im.convert.MessageConverter
import app.message.query2.ConversationManager
import app.threadmonitor.TaskExecutor
import com.obvovik.app.feature.view.weight.dialog.LanLingNormalDialog

class NavigateDialogListener : LanLingNormalDialog.DialogActionListener {
    override fun onDismissed() {}
    override fun onPrimaryClick() {}

    override fun onSecondaryClick() {
        // The list's conversation entities (MessageConverter's supplier role) are deleted off the main
        // thread.
        TaskExecutor.execute(Runnable {
            (MessageConverter.ROOM_NOTICE.get() as List<*>).forEach {
                // Each element is cast to Conversation, so any other type throws on the worker
                // thread and stops the loop.
                ConversationManager.deleteConversation((it as Conversation).chatId)
            }
        })
    }
}
