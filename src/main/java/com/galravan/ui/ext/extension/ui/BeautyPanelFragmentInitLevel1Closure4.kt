/*
 * Switches the level-two list to the item at a given position. It reuses the MakeupAdapter cached
 * under that item's typeId, or builds a new one, wires its five callbacks to the level-two holder
 * and caches it. Either way, the owner is then marked as level-two initialized.
 */
package com.galravan.ui.ext.extension.ui

import app.beauty3.MakeupAdapter
import com.galravan.ui.ext.config_type.MakeupData

/**
 * 切换二级列表：优先复用已缓存的适配器，否则新建并缓存。
 */
internal class BeautyPanelFragmentInitLevel1Closure4(
    private val owner: BeautyPanelFragment,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val level2Holder = owner.level2Holder
        // Reports position 0 to the holder's listener before switching; this is skipped if no
        // listener is set.
        level2Holder.onSelectPositionChanged?.invoke(0)
        // Throws if the position is out of range or its entry is null.
        val data = level2Holder.dataList[position]!!
        val cached = level2Holder.level2States[data.typeId]
        data.typeId
        when (val adapter = cached) {
            null -> {
                // An uncached entry must be MakeupData, or this cast throws.
                val makeupData = data as MakeupData
                val renderList = makeupData.level2List
                val newAdapter = MakeupAdapter(makeupData).apply {
                    onPositionChanged = Level2ManagerInitLevel2AdapterClosure(level2Holder, renderList)
                    onAttached = Level2ManagerInitLevel2AdapterClosure2(renderList, level2Holder)
                    onReady = Level2ManagerInitLevel2AdapterClosure3(level2Holder)
                    onSelectionChanged = Level2ManagerInitLevel2AdapterClosure4(renderList, level2Holder)
                    onDetached = Level2ManagerInitLevel2AdapterClosure5(renderList, level2Holder)
                }
                // Caching under typeId lets later selections of the same item reuse this adapter
                // instead of building another.
                level2Holder.level2States[data.typeId] = newAdapter
                level2Holder.level2RecyclerView.adapter = newAdapter
            }
            else -> level2Holder.level2RecyclerView.adapter = adapter
        }
        owner.level2Initialized = true
    }
}
