/*
 * Click handler that opens the card user's detail page from the current activity, tagged "card",
 * or shows the held toast text instead when that text is non-blank.
 */
package com.obvovik.app.view.swipecardsview

import android.view.View
import app.audio.ToastContentHolder
import app.engine.AppEngine
import app.engine.ToastHelper
import com.obvovik.app.event.temp.RecommendCardListEvent
import com.obvovik.app.router.Router

internal class TempAdapterOnBindDataClosure10(private val recommendCard: RecommendCardListEvent.RecommendCard) : (View) -> Unit {
    override fun invoke(it: View) {
        val checkKey = ToastContentHolder.toastContent
        if (checkKey?.isNotBlank() == true) {
            ToastHelper.getInstance().show(ToastContentHolder.toastContent, true)
        } else {
            val mainActivity = AppEngine.getInstance().getActivity()
            // With no toast text and no current activity, the click does nothing.
            if (mainActivity != null) {
                Router.getInstance().openUserDetail(mainActivity, recommendCard.user, "card")
            }
        }
    }
}
