/*
 * Defers entering a room until the audio recording permission is granted. Only the granted
 * callback is built from the constructor values; the denied and do-not-ask-again callbacks are
 * passed as objects that take no arguments.
 */
package com.obvovik.app.feature.lantaren.activity

import androidx.fragment.app.FragmentActivity
import com.obvovik.app.feature.permission.Permission
import com.obvovik.app.feature.permission.PermissionKt
import com.obvovik.app.feature.lantaren.entity.GetInRoomCheckEvent

class RoomEnterRunnable(
    private val context: FragmentActivity,
    private val runnable: (() -> Unit)?,
    private val roomId: String,
    private val roomCheck: GetInRoomCheckEvent,
    private val from: String
) : Runnable {

    // asks for the microphone permission before entering the room
    override fun run() {
        val task = PermissionKt.Task(context, Permission.defaultRecord)
        task.addPermissions("android.permission.RECORD_AUDIO")
        task.onGranted(RoomActivityCompanionToRoomClosure1x1x1x1(context, runnable, roomId, roomCheck, from))
        task.onDenied(RoomActivityCompanionToRoomClosure1x1x1x2)
        task.onHoldDoNotAskAgain(RoomActivityCompanionToRoomClosure1x1x1x3)
        // Called last so that all three callbacks are attached before the request can resolve.
        task.request()
    }
}
