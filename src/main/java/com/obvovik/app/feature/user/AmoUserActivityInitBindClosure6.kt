/*
 * Click handler that opens the edit-info screen for the user held by UserSession, not for the
 * activity's user.
 */
package com.obvovik.app.feature.user

import android.view.View
import app.support.UserSession
import com.obvovik.app.router.Router

internal class AmoUserActivityInitBindClosure6(
    private val activity: AmoUserActivity
): (View) -> Unit {
    override fun invoke(it: View) {
        Router.instance.openEditInfo(activity, UserSession.instance.user)
    }
}
