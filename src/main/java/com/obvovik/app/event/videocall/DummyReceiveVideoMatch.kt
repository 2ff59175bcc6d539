/*
 * Turns a pushed dummy video match into a posted DummyVideoCallJsonEvent, then marks the action
 * complete.
 */
package com.obvovik.app.event.videocall

import com.srain.cube.request.JsonData
import app.push.PushAction

class DummyReceiveVideoMatch(
    val jsonData: JsonData
) : PushAction(jsonData) {
    override fun takeAction() {
        DummyVideoCallJsonEvent(jsonData).post()
        setComplete()
    }
}
