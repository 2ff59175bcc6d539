/*
 * Renders the item at index p1 by branching on isClear. A clear item resets through its render
 * type, and any other item first signals onFinished and then selects its render type.
 */
package com.galravan.ui.ext.extension.ui

import app.beauty.manager.Level2Holder
import app.util.log.ExtensionLog
import com.galravan.ui.ext.config_type.Data
import com.galravan.ui.ext.config_type.MakeupData
import com.galravan.ui.ext.config_type.RenderType

internal class Level2ManagerInitLevel2AdapterClosure5(
    private val subBeautyDataList: List<MakeupData>,
    private val holder: Level2Holder
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        ExtensionLog.log("L2 : itemOnRender")
        // Only isClear and renderType are read, and Data provides both.
        val data: Data = subBeautyDataList[p1]
        if (data.isClear) {
            val renderType: RenderType = data.renderType
            holder.onRenderTypeReset?.invoke(renderType)
        } else {
            holder.onFinished?.invoke()
            val renderType: RenderType = data.renderType
            holder.onRenderTypeSelected?.invoke(renderType)
        }
    }
}
