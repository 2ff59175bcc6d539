/*
 * Links gesture recognition to sticker effects. The lazily built StickerEffectFilter gets a
 * GestureListenerAdapter that forwards detections and clears to whatever ResultCallback is in
 * listener. Each CV info update is passed on to that filter.
 */
package com.cm.beauty.sticker

import app.camera.filter.ResultCallback
import app.gesture.DetectRect
import app.message.MessagePayload
import app.sticker.StickerAuthProxy
import com.cm.beauty.sticker2.StickerEffectFilter
import com.galravan.camera.cv.CMCVInfo
import conversation.list.base.ConversationItem

/**
 * 提供手势识别的回调和处理
 */
class StickerModule : MessagePayload(), ConversationItem {

    /**
     * First access also builds the adapter, which reads listener only when an event arrives, so
     * listener may be set afterwards.
     */
    val stickerAuthProxy: StickerAuthProxy by lazy { StickerEffectFilter(activity2, getstureDetectedListener, itemMarker) }
    private val getstureDetectedListener: GestureListener by lazy { GestureListenerAdapter(this) }
    var listener: ResultCallback? = null

    @Volatile private var ready = false

    override fun onCvInfo(info: CMCVInfo) {
        stickerAuthProxy.setCvInfo(info)
    }

    interface GestureListener {

        fun onGestureDetected(gestureName: String, rect: DetectRect)

        fun onGestureCleared()
    }
}
