package com.obvovik.app.feature.lantaren

import chat.push.MagnetViewHolder

/**
 * The voice room's floating window: the room kept open in a small app-wide view (the
 * MagnetViewHolder under "room_float_view") while the user is on other screens.
 */
object RoomFloatWindowManager {

    @JvmField
    val floatWindow = FloatWindow()

    class FloatWindow {
        /** Whether the room's floating view sits on screen now (attached to an activity). */
        val floatWindowIsShowing: Boolean
            get() = MagnetViewHolder.get("room_float_view").view?.parent != null
    }
}
