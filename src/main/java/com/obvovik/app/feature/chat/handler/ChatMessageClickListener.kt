package com.obvovik.app.feature.chat.handler

import android.view.View
import com.obvovik.app.event.room.RoomSeatEvent

/** Click handling of the room chat's tip lines. */
object ChatMessageClickListener {

    /** Tap on a member's welcome line: the room greets them (RoomSeatEvent, tracked as welcome_greeting). */
    @JvmField
    val welcomeGreetingInstance = View.OnClickListener { RoomSeatEvent().post() }
}
