/*
 * Click handler that opens a chat with the card's user, or shows the held toast text instead when
 * that text is non-blank.
 */
package com.obvovik.app.view.swipecardsview

import android.view.View
import app.audio.ToastContentHolder
import app.engine.ToastHelper
import com.obvovik.app.event.temp.RecommendCardListEvent
import com.obvovik.app.router.Router

internal class TempAdapterOnBindDataClosure(private val recommendCard: RecommendCardListEvent.RecommendCard) : (View) -> Unit {
    override fun invoke(it: View) {
        val checkKey = ToastContentHolder.toastContent
        // A null or blank value falls through to opening the chat.
        if (checkKey?.isNotBlank() == true) {
            // Shows the message held in ToastContentHolder.toastContent in place of performing the action.
            ToastHelper.getInstance().show(ToastContentHolder.toastContent, true)
        } else {
            Router.getInstance().openChat(recommendCard.user.uid, "", "", null)
        }
    }
}
