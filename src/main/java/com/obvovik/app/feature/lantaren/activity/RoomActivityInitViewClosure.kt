/*
 * Click listener that posts a RoomClickDownSeatEvent for the room owner's user, only when every
 * link from roomViewModel down to user is non-null.
 */
package com.obvovik.app.feature.lantaren.activity

import android.view.View
import com.obvovik.app.feature.lantaren.entity.RoomClickDownSeatEvent
import kotlin.jvm.internal.Lambda

internal class RoomActivityInitViewClosure(val activity: RoomActivity) : Lambda<Unit>(1), (View) -> Unit {

    override fun invoke(it: View) {
        activity.roomViewModel?.roomEvent?.room?.ownerInfo?.user?.let { user ->
            RoomClickDownSeatEvent(user).post()
        }
    }
}
