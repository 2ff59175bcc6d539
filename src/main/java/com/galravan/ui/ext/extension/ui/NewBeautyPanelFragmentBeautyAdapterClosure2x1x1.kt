/*
 * Handles a tap on a level-one beauty item: selects only that item, stores its index and render
 * type on the fragment, refreshes intensity, resets the close text, then redraws the list.
 */
package com.galravan.ui.ext.extension.ui

import app.beauty3.BeautyOptionAdapter
import com.pelmerex.base.R

internal class NewBeautyPanelFragmentBeautyAdapterClosure2x1x1(
    private val fragment: NewBeautyPanelFragment,
    private val adapter: BeautyOptionAdapter
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // An out-of-range index throws on the next line, after every item has already been
        // cleared.
        fragment.beautyTabData.level1List().forEach { it.isSelected = false }
        fragment.beautyTabData.level1List()[index].isSelected = true // 将选中的条目设置为选中状态
        fragment.selectedIndex = index
        fragment.renderType = fragment.beautyTabData.level1List()[fragment.selectedIndex].renderType
        fragment.updateIntensity(fragment.selectedIndex)
        fragment.binding!!.beautyCloseText.isSelected = false
        fragment.binding!!.beautyCloseText.text = fragment.getString(R.string.beauty_option_close)
        adapter.notifyDataSetChanged()// 通知适配器数据变化
    }
}
