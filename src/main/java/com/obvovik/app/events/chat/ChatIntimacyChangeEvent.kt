/*
 * Event carrying a chat rounds count; posting it also writes that count to the debug log.
 */
package com.obvovik.app.events.chat

import android.util.Log
import com.obvovik.base.event.BaseEvent

/**
 * @param rounds 亲密度
 */
class ChatIntimacyChangeEvent(val rounds: Int) : BaseEvent() {
    override fun post() {
        super.post()
        Log.d("user-new-girl", "chat rounds change: $rounds")
    }
}
