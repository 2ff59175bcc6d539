/*
 * Posts a MessageLantaRenClickEvent for a tapped conversation row, carrying the item's display
 * name and the holder's mPosition.
 */
package com.obvovik.app.feature.conversation.viewholder

import android.view.View
import app.click.getTag
import com.obvovik.app.event.conversation.MessageLantaRenClickEvent
import com.obvovik.app.feature.conversation.model.MainConversationItem

internal class MainConversationViewHolderCreateViewClosure(
    private val view: View,
    private val holder: MainConversationViewHolder
) : (View) -> Unit {

    override fun invoke(v: View) {
        // The tag is read from the constructor's view, not the clicked v, and a missing item posts
        // a null name.
        val conversation = getTag(view) as MainConversationItem?
        MessageLantaRenClickEvent(conversation?.getDisplayName(),
            holder.mPosition
        ).post()
    }
}
