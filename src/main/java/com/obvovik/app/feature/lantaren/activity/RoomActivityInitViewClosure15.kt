/*
 * Click handler that ignores the clicked view and asks RoomActivity to show its room panel.
 */
package com.obvovik.app.feature.lantaren.activity

import android.view.View

internal class RoomActivityInitViewClosure15(private val roomActivity: RoomActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        roomActivity.showRoomPanel()
    }
}
