/*
 * Say-hi button handler: unless non-blank toast text is held (then it is only shown), it logs a
 * say_hi_click event tagged from card and asks the router for a card chat with the card's user,
 * passing SayHiDone as the success callback.
 */
package com.obvovik.app.view.swipecardsview

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.audio.AnalyticsTracker
import app.audio.ToastContentHolder
import app.chat.ChatKind
import app.engine.ToastHelper
import com.obvovik.app.event.temp.RecommendCardListEvent
import com.obvovik.app.router.Router

internal class TempAdapterOnBindDataClosure2(
    private val recommendCard: RecommendCardListEvent.RecommendCard,
    private val animaHi: ImageView?,
    private val tvSayHiLimit: TextView?,
    private val imgMessage: ImageView?
) : (View) -> Unit {
    override fun invoke(it: View) {
        val checkKey = ToastContentHolder.toastContent
        if (checkKey?.isNotBlank() == true) {
            ToastHelper.getInstance().show(ToastContentHolder.toastContent, true)
        }else{
            val tracker = AnalyticsTracker.createEvent("say_hi_click")
            tracker.putString("from","card")
            tracker.putString("uid",recommendCard.user.uid)
            tracker.putString("toUid",recommendCard.user.uid)
            tracker.track()

            // The views are passed on unchecked, so SayHiDone's own null and attachment checks
            // decide which views change.
            Router.getInstance().gotoChat(recommendCard.user.uid, ChatKind.ChatCard, onSuccess = SayHiDone(animaHi,tvSayHiLimit,imgMessage,recommendCard))
        }

    }
}
