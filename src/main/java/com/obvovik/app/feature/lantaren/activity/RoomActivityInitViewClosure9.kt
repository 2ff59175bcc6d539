/*
 * Click handler that forwards to the game icon in the bottom action bar, running that icon's click
 * listener and then requesting focus on it.
 */
package com.obvovik.app.feature.lantaren.activity

import android.view.View

internal class RoomActivityInitViewClosure9(private val activity: RoomActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        (activity.binding.flBottom.layoutAction.gameIcon).performClick()
        (activity.binding.flBottom.layoutAction.gameIcon).requestFocus()
    }
}
