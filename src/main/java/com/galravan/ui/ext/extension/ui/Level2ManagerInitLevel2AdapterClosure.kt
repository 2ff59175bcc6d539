/*
 * When the item at index p1 is chosen, this stores p1 as holder.version and passes the item and
 * its first standard progress value to the holder's callbacks.
 */
package com.galravan.ui.ext.extension.ui

import app.beauty.manager.Level2Holder
import app.util.log.ExtensionLog
import com.galravan.ui.ext.config_type.MakeupData

internal class Level2ManagerInitLevel2AdapterClosure(
    private val holder: Level2Holder,
    private val subBeautyDataList: List<MakeupData>
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        ExtensionLog.log("L2 : itemOnChoose")
        holder.version = p1
        val data: MakeupData = subBeautyDataList[p1]
        holder.onMakeupDataChanged?.invoke(data)
        // This throws if standardProgress is empty.
        val i1: Int = data.standardProgress[0]
        holder.onIntensityChanged?.invoke(i1)
    }
}
