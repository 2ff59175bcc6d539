/*
 * Singleton click handler that opens the info-edit screen from the current activity, tagged
 * "temp". It makes no toast-text check like the card handlers and does nothing without an
 * activity.
 */
package com.obvovik.app.view.swipecardsview

import android.view.View
import app.engine.AppEngine
import app.support.UserSession
import com.obvovik.app.router.Router

internal object TempAdapterOnBindDataClosure7: (View) -> Unit {
    override fun invoke(it: View) {
        val mainActivity = AppEngine.getInstance().getActivity()
        if (mainActivity != null) {
            // Edits the user taken from UserSession.instance, not a card's user.
            Router.getInstance().openEditInfo(mainActivity, UserSession.instance.user, "temp")
        }
    }
}
