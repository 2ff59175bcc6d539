/*
 * Clears and fills the value arrays held by beauty, micro, makeup and filter tab data, and passes
 * finish and zero events on to callbacks that the host sets. Each reset gives every listed item a
 * new one-element array holding 0. applyOneKeyValues instead copies values from
 * oneKeyValueProvider, matched to each item by typeId.
 */
package app.beauty.manager

import com.galravan.ui.ext.config_type.BeautyTabData
import com.galravan.ui.ext.config_type.LookupTabData
import com.galravan.ui.ext.config_type.MakeupTabData
import com.galravan.ui.ext.config_type.OneKeyBeautyType

class BeautyTabController {
    var valueProvider: ((Int) -> Map<Int, Float>)? = null
    var onBeautyFinished: (() -> Unit)? = null
    var onMakeupFinished: (() -> Unit)? = null
    var onBeautyZeroed: (() -> Unit)? = null
    var onMakeupZeroed: (() -> Unit)? = null
    var oneKeyValueProvider: ((OneKeyBeautyType) -> Map<Int, Float>?)? = null

    fun resetMakeupValues(makeupTabData: MakeupTabData) {
        makeupTabData.list.forEach { data ->
            data.values = floatArrayOf(0f)
            // A first-level makeup item always goes back to selection 1, while each of its level-2
            // items goes back to its own defaultSelect.
            data.nowSelect = 1
            data.level2List.forEach { level2 ->
                level2.values = floatArrayOf(0f)
                level2.nowSelect = level2.defaultSelect
            }
            // This runs once per item and writes the same value each time, so an empty list leaves
            // nowSelectPosition unchanged.
            makeupTabData.nowSelectPosition = makeupTabData.defaultSelectPosition
        }
        // This fires after the loop even when the list is empty.
        onMakeupZeroed?.invoke()
    }

    /**
     * Every filter goes back to 0 and the tab to its default selection (a makeup style brings its own filter).
     */
    fun resetLookupValues(lookupTabData: LookupTabData) {
        lookupTabData.list.forEach { data ->
            data.values = floatArrayOf(0f)
        }
        lookupTabData.nowSelectPosition = lookupTabData.defaultSelectPosition
    }

    /**
     * Only the values are cleared here: selections stay as they are and no callback fires.
     */
    fun resetBeautyValues(beautyTabData: BeautyTabData, microTabData: BeautyTabData) {
        beautyTabData.level1List().forEach { data ->
            data.values = floatArrayOf(0f)
        }
        microTabData.level1List().forEach { data ->
            data.values = floatArrayOf(0f)
        }
    }

    fun applyOneKeyValues(
        renderType: OneKeyBeautyType,
        beautyTabData: BeautyTabData,
        microTabData: BeautyTabData
    ) {
        // If no provider is set, or it returns null for this type, the method stops and neither
        // tab changes.
        val values = oneKeyValueProvider?.invoke(renderType) ?: return
        beautyTabData.level1List().forEach { data ->
            values[data.typeId]?.let { data.values = floatArrayOf(it) }
        }
        // The same map also serves the micro tab, so a typeId found in both tabs gets the same
        // value in each.
        microTabData.level1List().forEach { data ->
            values[data.typeId]?.let { data.values = floatArrayOf(it) }
        }
    }

    fun notifyBeautyFinished() {
        onBeautyFinished?.invoke()
    }

    fun notifyMakeupFinished() {
        onMakeupFinished?.invoke()
    }
}
