/*
 * Removes a makeup type after a click by posting a message to the beautyEngine's handler, so the
 * removal runs later on that handler's looper. An unmapped code returns before logging; without an
 * engine, only the log line is written.
 */
package com.galravan.ui.beauty

import android.os.Message
import logging.LogUtil
import mapping.BeautyTypeMapping

internal class BeautyLoaderInitTypeBehaviorClosure11(
    private val loader: BeautyLoader
) : Function1<Int, Unit> {
    override fun invoke(typeCode: Int) {
        val makeupType = BeautyTypeMapping.makeupTypes[typeCode] ?: return
        LogUtil.log("clearMakeupTypeByClick remove makeup ${makeupType.name}")
        loader.faceController.beautyEngine?.let { engine ->
            // what = 4 asks the engine's handler to remove this makeup type
            val msg = Message.obtain().apply {
                what = 4
                obj = makeupType
            }
            engine.handler.sendMessage(msg)
        }
    }
}
