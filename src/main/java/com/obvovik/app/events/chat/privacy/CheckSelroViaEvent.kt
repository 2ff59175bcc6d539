/*
 * Data-class event holding id, url, toUid and an isVideo flag; posting it also logs the whole
 * event through its generated toString.
 */
package com.obvovik.app.events.chat.privacy

import android.util.Log
import com.obvovik.base.event.BaseEvent

data class CheckSelroViaEvent(var id: String, var url: String, var toUid: String, var isVideo: Boolean) :
    BaseEvent() {
    override fun post() {
        super.post()
        Log.d("chat-privacy-media", "post: $this")
    }
}
