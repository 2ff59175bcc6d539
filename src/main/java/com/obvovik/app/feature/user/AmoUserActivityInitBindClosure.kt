/*
 * Click handler that opens the room screen from the profile page, passing the activity's tag and a
 * fixed source label.
 */
package com.obvovik.app.feature.user

import android.view.View
import com.obvovik.app.feature.lantaren.activity.RoomActivity

internal class AmoUserActivityInitBindClosure(
    private val activity: AmoUserActivity
): (View) -> Unit {
    override fun invoke(it: View) {
        RoomActivity.start(
            activity, activity.tag, "Profile_page_room_in"
        )
    }
}
