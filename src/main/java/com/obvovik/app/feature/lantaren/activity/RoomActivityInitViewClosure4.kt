/*
 * Click handler that shows the gift dialog for the current room on the activity's fragment
 * manager.
 */
package com.obvovik.app.feature.lantaren.activity

import android.view.View
import com.obvovik.app.feature.gift.LantaRenGiftDialog

internal class RoomActivityInitViewClosure4(private val activity: RoomActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // Without a room id the click does nothing.
        val roomId = activity.roomId ?: return
        LantaRenGiftDialog.Launcher.show(roomId, null, activity.supportFragmentManager)
    }
}
