/*
 * Supplies the panel's tabs by returning the loader's beautyTabDataList itself, after restoring
 * the saved slider values in the tab with id 1. Each item in that tab whose typeId is between 1001
 * and 1005 reads a float from the default MMKV store under its matching key. If no value is
 * stored, it falls back to the first entry of its render type's defaultValues and passes the
 * result to setValuesForBeauty. Items with any other typeId keep the values they already have.
 */
package com.galravan.ui.beauty

import com.galravan.ui.ext.config_type.BeautyTabData
import com.galravan.ui.ext.config_type.TabData
import com.tencent.mmkv.MMKV
import app.beauty.keys.BeautyKeys

internal class BeautyLoaderInitFragmentClosure3(
    private val beautyLoader: BeautyLoader
) : () -> List<TabData> {
    override fun invoke(): List<TabData> {
        // apply returns the same list, so these changes are seen by every holder of
        // beautyTabDataList, not only by the panel.
        return beautyLoader.beautyTabDataList.apply {
            // restore the stored values of the beauty tab
            find { it.id == 1 }?.run {
                (this as BeautyTabData).list.forEach { dataFrom ->
                    when (dataFrom.typeId) {
                        1001 -> {
                            // defaultValues[0] is read even when a value is stored, so
                            // defaultValues needs at least one entry; with no stored value and a
                            // first default of 0.5, setValuesForBeauty gets 0.5.
                            dataFrom.renderType.setValuesForBeauty(MMKV.defaultMMKV().getFloat(
                                BeautyKeys.beautyKey1001,
                                dataFrom.renderType.defaultValues[0]
                            ))
                        }
                        1002 -> {
                            dataFrom.renderType.setValuesForBeauty(MMKV.defaultMMKV().getFloat(
                                BeautyKeys.beautyKey1002,
                                dataFrom.renderType.defaultValues[0]
                            ))
                        }
                        1003 -> {
                            dataFrom.renderType.setValuesForBeauty(MMKV.defaultMMKV().getFloat(
                                BeautyKeys.beautyKey1003,
                                dataFrom.renderType.defaultValues[0]
                            ))
                        }
                        1004 -> {
                            dataFrom.renderType.setValuesForBeauty(MMKV.defaultMMKV().getFloat(
                                BeautyKeys.beautyKey1004,
                                dataFrom.renderType.defaultValues[0]
                            ))
                        }
                        1005 -> {
                            dataFrom.renderType.setValuesForBeauty(MMKV.defaultMMKV().getFloat(
                                BeautyKeys.beautyKey1005,
                                dataFrom.renderType.defaultValues[0]
                            ))
                        }
                        else -> { }
                    }
                }
            }
        }
    }
}
