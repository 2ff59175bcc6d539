package com.obvovik.app.feature.chat.adapter

import android.view.View
import com.obvovik.app.event.chat.QuickStatementsEventNew.QuickStatement
import com.obvovik.app.feature.chat.dialog.AddSentenceDialog

/**
 * Edit button of a custom quick statement row (QuickReplyMessageAdapter): opens the edit-sentence
 * dialog on that statement (AddSentenceDialog sends the edited text under the statement's id).
 */
class QuickStatementClickAction(private val item: QuickStatement) : (View) -> Unit {
    override fun invoke(view: View) {
        AddSentenceDialog.show(item)
    }
}
