/*
 * Before the item at index p1 renders, this reports its render type through
 * onRenderTypeChangedFinal, and items marked isClear report nothing.
 */
package com.galravan.ui.ext.extension.ui

import app.beauty.manager.Level2Holder
import app.util.log.ExtensionLog
import com.galravan.ui.ext.config_type.MakeupData
import com.galravan.ui.ext.config_type.RenderType

internal class Level2ManagerInitLevel2AdapterClosure4(
    private val subBeautyDataList: List<MakeupData>,
    private val holder: Level2Holder
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        ExtensionLog.log("L2 : itemOnPrepare")
        // p1 must be a valid index into subBeautyDataList, or get throws
        // IndexOutOfBoundsException.
        if (!subBeautyDataList[p1].isClear) {
            val renderType: RenderType = subBeautyDataList[p1].renderType
            holder.onRenderTypeChangedFinal?.invoke(renderType)
        }
    }
}
