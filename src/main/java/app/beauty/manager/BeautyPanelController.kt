/*
 * Keeps the beauty panel's two seek bars and its tab data in step with the renderer through
 * optional callbacks. The secondary constructor binds the views once and attaches the seek bar
 * listeners. After that, updateVisibility and applyProgress push state into the views. Each reset
 * method walks one tab's list, copies each item's defaults back, reports the item through its
 * callback and restores the tab's default position, with reset or done callbacks around that pass.
 * applyOneKeyBeauty hands the default one-key preset and both beauty tabs to a single callback and
 * then marks that preset selected.
 */
package app.beauty.manager

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.galravan.ui.ext.config_type.RenderType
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
 * Controls the beauty and filter seek bars of the beauty panel:
 * their visibility, their progress and the callbacks set on them.
 * Made without views, it holds the beauty panel's callbacks and resets or applies tab data back to
 * its defaults; every callback is optional and a null one is skipped.
 */
class BeautyPanelController() {
    /**
     * Only the secondary constructor sets these views. After the no-arg constructor they stay
     * unset, and any method that touches them throws UninitializedPropertyAccessException until
     * they are assigned.
     */
    lateinit var beautySeekBar: SeekBar
    lateinit var beautySeekBarProgressText: TextView
    lateinit var beautySeekBarTitle: TextView
    lateinit var filterSeekBar: SeekBar
    lateinit var filterSeekBarProgressText: TextView
    lateinit var filterSeekBarTitle: TextView

    constructor(
        beautySeekBar: SeekBar,
        beautySeekBarProgressText: TextView,
        beautySeekBarTitle: TextView,
        filterSeekBar: SeekBar,
        filterSeekBarProgressText: TextView,
        filterSeekBarTitle: TextView
    ) : this() {
        this.beautySeekBar = beautySeekBar
        this.beautySeekBarProgressText = beautySeekBarProgressText
        this.beautySeekBarTitle = beautySeekBarTitle
        this.filterSeekBar = filterSeekBar
        this.filterSeekBarProgressText = filterSeekBarProgressText
        this.filterSeekBarTitle = filterSeekBarTitle
        // The beauty bar (one value: render, value, refresh, beauty-finished) and the filter bar
        // (the second value of a two-value item: value, render).
        beautySeekBar.setOnSeekBarChangeListener(SeekBarListener(this))
        filterSeekBar.setOnSeekBarChangeListener(SeekBarChangeListener(this))
    }
    
    var currentRenderType: RenderType? = null
    
    var currentProgress: Int = 0
    
    var onBeautyProgressChanged: ((Int) -> Unit)? = null
    
    var onFilterProgressChanged: ((Int) -> Unit)? = null
    
    var onBeautyRenderChanged: ((RenderType) -> Unit)? = null
    
    var onFilterRenderChanged: ((RenderType) -> Unit)? = null
    
    var onStyleRenderChanged: ((RenderType) -> Unit)? = null
    
    var onReset: (() -> Unit)? = null
    
    var minProgress: Int = 0

    var maxProgress: Int = 100
    
    /**
     * Updates the visibility of the seek bars.
     * 
     * @param state 0 hides everything, 1 shows only the beauty seek bar and its value,
     * 2 shows the beauty and filter seek bars with their titles
     */
    fun updateVisibility(state: Int) {
        // A state other than 0, 1 or 2 matches no branch and leaves every view as it was. State 1
        // hides the beauty title while its bar shows.
        when (state) {
            0 -> {
                beautySeekBar.visibility = View.GONE
                beautySeekBarProgressText.visibility = View.GONE
                beautySeekBarTitle.visibility = View.GONE
                filterSeekBar.visibility = View.GONE
                filterSeekBarProgressText.visibility = View.GONE
                filterSeekBarTitle.visibility = View.GONE
            }
            1 -> {
                beautySeekBar.visibility = View.VISIBLE
                beautySeekBarProgressText.visibility = View.VISIBLE
                beautySeekBarTitle.visibility = View.GONE
                filterSeekBar.visibility = View.GONE
                filterSeekBarProgressText.visibility = View.GONE
                filterSeekBarTitle.visibility = View.GONE
            }
            2 -> {
                beautySeekBar.visibility = View.VISIBLE
                beautySeekBarProgressText.visibility = View.VISIBLE
                beautySeekBarTitle.visibility = View.VISIBLE
                filterSeekBar.visibility = View.VISIBLE
                filterSeekBarProgressText.visibility = View.VISIBLE
                filterSeekBarTitle.visibility = View.VISIBLE
            }
        }
    }
    
    /**
     * Applies progress values.
     * 
     * @param progress [beauty progress, filter progress] or [beauty progress]
     */
    fun applyProgress(progress: IntArray) {
        // Any size other than 1 or 2, an empty array included, changes nothing. With one value the
        // filter bar keeps its progress. Setting SeekBar progress notifies the listeners attached
        // in the constructor, with fromUser false.
        when (progress.size) {
            1 -> {
                beautySeekBar.progress = progress[0]
            }
            2 -> {
                beautySeekBar.progress = progress[0]
                filterSeekBar.progress = progress[1]
            }
        }
    }
    
    /**
     * Applies a progress array: [beauty progress, filter progress] or [beauty progress].
     */
    fun applyProgressArray(progressArray: IntArray) {
        // Works like applyProgress: [40, 70] sets beauty to 40 and filter to 70, [40] sets only
        // beauty, and any other size does nothing.
        when (progressArray.size) {
            1 -> {
                beautySeekBar.progress = progressArray[0]
            }
            2 -> {
                beautySeekBar.progress = progressArray[0]
                filterSeekBar.progress = progressArray[1]
            }
        }
    }

    var onMakeupTabSelected: ((MakeupTabData) -> Unit)? = null
    var onBeautyItemSelected: ((BeautyType) -> Unit)? = null
    var onMicroItemSelected: ((BeautyType) -> Unit)? = null
    var onOneKeyBeautySelected: ((OneKeyBeautyType) -> Unit)? = null
    /**
     * Called by applyOneKeyBeauty with the one-key type, the beauty tab and the micro tab, in that
     * order.
     */
    var onOneKeyBeautyApply: BeautySelectionCallback<OneKeyBeautyType, BeautyTabData, BeautyTabData, Unit>? = null
    var onMakeupStyleReset: (() -> Unit)? = null
    var onLookupSelected: ((LookupType) -> Unit)? = null
    var onMakeupDone: (() -> Unit)? = null
    var onMakeupItemSelected: ((MakeupData) -> Unit)? = null
    var onMakeupReset: (() -> Unit)? = null
    var onBeautyReset: (() -> Unit)? = null

    /**
     * onMakeupReset runs first and onMakeupDone last. Between them, one pass restores each item's
     * values and selection, reports the item, then restores its second-level values. The tab
     * position is restored inside that pass, so with an empty list it stays as it was.
     */
    fun resetMakeupTab(makeupTabData: MakeupTabData) {
        onMakeupReset?.invoke()
        makeupTabData.list.forEach { data ->
            data.values = data.defaultValues
            data.nowSelect = data.defaultSelect
            onMakeupItemSelected?.invoke(data)
            data.level2List.forEach { level2Data ->
                level2Data.values = level2Data.defaultValues
            }
            makeupTabData.nowSelectPosition = makeupTabData.defaultSelectPosition
        }
        onMakeupDone?.invoke()
    }

    /**
     * onMakeupTabSelected fires before any style value is restored, so it still sees the old style
     * state. onMakeupStyleReset fires only after the default position is back.
     */
    fun resetMakeupStyleTab(makeupStyleTabData: MakeupStyleTabData, makeupTabData: MakeupTabData) {
        onMakeupTabSelected?.invoke(makeupTabData)
        makeupStyleTabData.list.forEach { data ->
            data.values = data.defaultValues
        }
        makeupStyleTabData.nowSelectPosition = makeupStyleTabData.defaultSelectPosition
        onMakeupStyleReset?.invoke()
    }

    /**
     * The cast runs only when onMicroItemSelected is set. In that case an item whose renderType is
     * not a BeautyType throws ClassCastException, and the items after it keep their values.
     */
    fun resetBeautyTab(mircoTabData: BeautyTabData) {
        onBeautyReset?.invoke()
        mircoTabData.list.forEach {
            it.values = it.defaultValues
            onMicroItemSelected?.invoke(it.renderType as BeautyType)
        }
        mircoTabData.nowSelectPosition = mircoTabData.defaultSelectPosition
    }

    /**
     * Follows the same steps as resetBeautyTab but reports each item through onBeautyItemSelected.
     */
    fun resetBeautyList(beautyTabData: BeautyTabData) {
        onBeautyReset?.invoke()
        beautyTabData.list.forEach {
            it.values = it.defaultValues
            onBeautyItemSelected?.invoke(it.renderType as BeautyType)
        }
        beautyTabData.nowSelectPosition = beautyTabData.defaultSelectPosition
    }

    /**
     * Uses the default item, not the current selection. With defaultSelectPosition 2, list[2]'s
     * type goes to onOneKeyBeautyApply, position 2 is marked selected, and the same type goes to
     * onOneKeyBeautySelected. The list is indexed only for a callback that is set, so an
     * out-of-range default throws only then.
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
