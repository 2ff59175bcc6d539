/*
 * Click handler for self-mute that flips the view's selected state and hands the new state, with
 * the session user's uid, to the view model.
 */
package com.obvovik.app.feature.lantaren.activity

import android.view.View
import app.support.UserSession

internal class RoomActivityInitViewClosure3(private val activity: RoomActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        view.isSelected = !view.isSelected
        activity.viewModel?.muteSelfVoice(
            view.isSelected, UserSession.instance.uid
        )
    }
}
