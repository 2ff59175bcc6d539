/*
 * Click handler for a room invite message. It opens the invited room from the current activity, or
 * shows a toast instead when a floating room window is already showing.
 */
package com.obvovik.app.feature.chat.viewholder

import android.view.View
import app.chat.message6.LantaRenInvite
import app.engine.AppEngine
import app.engine.ToastHelper
import com.obvovik.app.feature.lantaren.RoomFloatWindowManager
import com.obvovik.app.feature.lantaren.activity.RoomActivity
import com.obvovik.heyo.R

internal class LantaRenShareClickAction(private val itemData: LantaRenInvite) : (android.view.View) -> Unit {
    override fun invoke(it: View) {
        val activity = AppEngine.getInstance().activity
        // When there is no current activity, the click does nothing.
        if (activity != null) {
            if (!RoomFloatWindowManager.floatWindow.floatWindowIsShowing) {
                RoomActivity.start(activity, itemData.roomId.toString(), "Navigate_through_the_IM_page")
            } else {
                ToastHelper.instance.showIfReady(activity.getString(R.string.voice_room_already_in_room))
            }
        }
    }
}
