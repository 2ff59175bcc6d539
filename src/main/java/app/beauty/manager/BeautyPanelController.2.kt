package app.beauty.manager

import app.beauty.callback.BeautySelectionCallback
import com.galravan.ui.ext.config_type.BeautyTabData
import com.galravan.ui.ext.config_type.BeautyType
import com.galravan.ui.ext.config_type.LookupType
import com.galravan.ui.ext.config_type.MakeupData
import com.galravan.ui.ext.config_type.MakeupStyleTabData
import com.galravan.ui.ext.config_type.MakeupTabData
import com.galravan.ui.ext.config_type.OneKeyBeautyTabData
import com.galravan.ui.ext.config_type.OneKeyBeautyType

/**
 * Holds the beauty panel's callbacks and resets or applies tab data back to its defaults; every
 * callback is optional and a null one is skipped.
 */
class BeautyPanelController {
    var onMakeupTabSelected: ((MakeupTabData) -> Unit)? = null
    var onBeautyItemSelected: ((BeautyType) -> Unit)? = null
    var onOneKeyBeautySelected: ((OneKeyBeautyType) -> Unit)? = null
    var onOneKeyBeautyApply: BeautySelectionCallback<OneKeyBeautyType, BeautyTabData, BeautyTabData, Unit>? = null
    var onMakeupStyleReset: (() -> Unit)? = null
    var onLookupSelected: ((LookupType) -> Unit)? = null
    var onMakeupDone: (() -> Unit)? = null
    var onMakeupItemSelected: ((MakeupData) -> Unit)? = null
    var onMakeupReset: (() -> Unit)? = null
    var onBeautyReset: (() -> Unit)? = null

    fun resetMakeupTab(makeupTabData: MakeupTabData) {
        onMakeupReset?.invoke()
        // The tab's selected position is restored inside the loop, so an empty list leaves it
        // unchanged.
        makeupTabData.list.forEach { data ->
            data.values = data.defaultValues
            data.nowSelect = data.defaultSelect
            // Fires after values and selection are restored, so listeners read the default state;
            // the item's level-2 values are reset only afterwards.
            onMakeupItemSelected?.invoke(data)
            data.level2List.forEach { level2Data ->
                level2Data.values = level2Data.defaultValues
            }
            makeupTabData.nowSelectPosition = makeupTabData.defaultSelectPosition
        }
        // Runs once after every item is notified, even when the list is empty.
        onMakeupDone?.invoke()
    }

    fun resetMakeupStyleTab(makeupStyleTabData: MakeupStyleTabData, makeupTabData: MakeupTabData) {
        // The tab is announced before its style values are reset, and the reset callback only
        // fires after the position is restored.
        onMakeupTabSelected?.invoke(makeupTabData)
        makeupStyleTabData.list.forEach { data ->
            data.values = data.defaultValues
        }
        makeupStyleTabData.nowSelectPosition = makeupStyleTabData.defaultSelectPosition
        onMakeupStyleReset?.invoke()
    }

    fun resetBeautyTab(mircoTabData: BeautyTabData) {
        onBeautyReset?.invoke()
        mircoTabData.list.forEach {
            it.values = it.defaultValues
            // The render type is cast, so an item without a BeautyType throws ClassCastException
            // partway through, leaving earlier items reset.
            onBeautyItemSelected?.invoke(it.renderType as BeautyType)
        }
        mircoTabData.nowSelectPosition = mircoTabData.defaultSelectPosition
    }

    fun resetBeautyList(beautyTabData: BeautyTabData) {
        onBeautyReset?.invoke()
        beautyTabData.list.forEach {
            it.values = it.defaultValues
            onBeautyItemSelected?.invoke(it.renderType as BeautyType)
        }
        beautyTabData.nowSelectPosition = beautyTabData.defaultSelectPosition
    }

    /**
     * The one-key entry at the default position is applied first, then marked selected; the list
     * must have that index or it throws.
     */
    fun applyOneKeyBeauty(oneKeyBeautyTabData: OneKeyBeautyTabData, beautyTabData: BeautyTabData, microTabData: BeautyTabData) {
        onOneKeyBeautyApply?.invoke(
            oneKeyBeautyTabData.list[oneKeyBeautyTabData.defaultSelectPosition].renderType as OneKeyBeautyType,
            beautyTabData,
            microTabData
        )
        oneKeyBeautyTabData.nowSelectPosition = oneKeyBeautyTabData.defaultSelectPosition
        onOneKeyBeautySelected?.invoke(oneKeyBeautyTabData.list[oneKeyBeautyTabData.defaultSelectPosition].renderType as OneKeyBeautyType)
    }
}
