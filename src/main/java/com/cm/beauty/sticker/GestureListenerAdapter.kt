/*
 * Relays gesture events to the owning module's current listener: detections become onResult calls
 * and clears become onCancel, and both are dropped while the listener is null.
 */
package com.cm.beauty.sticker

import app.gesture.DetectRect

class GestureListenerAdapter(private val owner: StickerModule) : StickerModule.GestureListener {

    override fun onGestureDetected(gestureName: String, rect: DetectRect) {
        owner.listener?.onResult(gestureName, rect)
    }

    override fun onGestureCleared() {
        owner.listener?.onCancel()
    }
}
