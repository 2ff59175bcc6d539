/*
 * Click handler that opens the edit-info screen for the UserSession user, passing "userActivity"
 * as a third argument.
 */
package com.obvovik.app.feature.user

import android.view.View
import app.support.UserSession
import com.obvovik.app.router.Router

internal class AmoUserActivityInitBindClosure9(
    private val activity: AmoUserActivity
): (View) -> Unit {
    override fun invoke(it: View) {
        Router.instance.openEditInfo(
            activity, UserSession.instance.user, "userActivity"
        )
    }
}
