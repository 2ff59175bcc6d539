/*
 * Sets a makeup value from a drag. It maps the code to a makeup type, logs it, then passes the
 * value to beautyEngine. An unmapped code returns before logging.
 */
package com.galravan.ui.beauty

import logging.LogUtil
import mapping.BeautyTypeMapping

internal class BeautyLoaderInitTypeBehaviorClosure12(
    private val loader: BeautyLoader
) : Function2<Int, Float, Unit> {
    override fun invoke(typeCode: Int, value: Float) {
        val makeupType = BeautyTypeMapping.makeupTypes[typeCode] ?: return
        LogUtil.log("renderMakeupTypeByDrag makeup " + makeupType.name + " setValue")
        loader.faceController.beautyEngine?.setMakeupValue(makeupType, value)
    }
}
