/*
 * Opens the dummy video call dialog on the controller's activity, passing the received event
 * through unchanged.
 */
package com.obvovik.heyo.feature.main

import com.obvovik.app.event.videocall.DummyVideoCallJsonEvent
import com.obvovik.heyo.feature.videocall.DummyVideoCallDialog

internal suspend fun showDummyVideoCallDialog(
    controller: MainActivityViewController,
    event: DummyVideoCallJsonEvent,
) {
    DummyVideoCallDialog.show(controller.activity, event)
}
