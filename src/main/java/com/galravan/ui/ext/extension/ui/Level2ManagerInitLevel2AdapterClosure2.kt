/*
 * Reports seek bar state for the item at p1: its seek bar count, its standard progress values when
 * it has any bars, and finally the item itself.
 */
package com.galravan.ui.ext.extension.ui

import app.beauty.manager.Level2Holder
import app.util.log.ExtensionLog
import com.galravan.ui.ext.config_type.MakeupData

internal class Level2ManagerInitLevel2AdapterClosure2(
    private val subBeautyDataList: List<MakeupData>,
    private val holder: Level2Holder
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        ExtensionLog.log("L2 : itemShouldShowSeekBar")
        val data: MakeupData = subBeautyDataList[p1]
        val seekBarCount: Int = data.seekBarCount()
        val i1: Int = data.seekBarCount()
        holder.onSelectPositionChanged?.invoke(i1)
        // A count of zero or below skips onValuesChanged, but onDataChanged below still fires.
        if (seekBarCount > 0) {
            val standardProgress: IntArray = data.standardProgress
            holder.onValuesChanged?.invoke(standardProgress)
        }
        holder.onDataChanged?.invoke(data)
    }
}
