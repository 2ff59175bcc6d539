// Stand-in for the config types and panel callbacks of the vendor beauty panel UI library
// (com.galravan.ui.ext.config_type, part of the beauty/CV SDK), which is not served and has no public artifact.
// Written from the app's callers: only what the tree uses. Kotlin because the tree imports top-level functions
// (setRenderOneKeyBeautyByClick ...) from this package. The objects are filled from the panel's configs.json by
// Gson, so every class has a no-argument constructor.
package com.galravan.ui.ext.config_type

import com.google.gson.annotations.SerializedName
import kotlin.math.roundToInt

/** What a panel item applies when chosen: its id and the intensities it carries. */
open class RenderType {
    @JvmField
    var id: Int = 0

    @JvmField
    var path: String = ""

    @JvmField
    var defaultValues: FloatArray = floatArrayOf(0f)

    @JvmField
    var values: FloatArray = floatArrayOf(0f)

    @SerializedName("clear")
    private var clearItem: Boolean = false

    /** The first intensity. */
    val value: Float
        get() = values.firstOrNull() ?: 0f

    /** A clear item removes the effect instead of applying one. */
    fun isClear(): Boolean = clearItem

    /** Sets the (single) beauty intensity, for example one restored from storage. */
    fun setValuesForBeauty(value: Float) {
        values = floatArrayOf(value)
    }

    /** A slider drag on the item: its first intensity goes to the drag callback the app registered for its kind. */
    open fun renderForParam1ByDrag() {
    }

    /** A drag of the second slider: only kinds with a second intensity have a callback for it (none here). */
    open fun renderForParam2ByDrag() {
    }

    /** Level-1 click steps (prepare, render, clear): each kind calls the click callbacks the app registered for it. */
    open fun prepareInLevel1() {
    }

    open fun renderInLevel1() {
    }

    open fun clearInLevel1() {
    }

    /** Level-2 items are makeup layers: prepared with their resource, rendered with their intensity, cleared by id. */
    fun prepareInLevel2() {
        PanelCallbacks.prepareMakeupTypeByClick?.invoke(id, path)
    }

    fun renderInLevel2() {
        PanelCallbacks.renderMakeupTypeByClick?.invoke(id, value)
    }

    fun clearInLevel2() {
        PanelCallbacks.clearMakeupTypeByClick?.invoke(id)
    }
}

open class OneKeyBeautyType : RenderType() {
    override fun renderInLevel1() {
        PanelCallbacks.renderOneKeyBeautyByClick?.invoke(id)
    }

    override fun clearInLevel1() {
        PanelCallbacks.clearOneKeyBeautyByClick?.invoke()
    }
}

open class BeautyType : RenderType() {
    /** Which whitening/ruddy variant the item selects (key of the app's variant table). */
    @JvmField
    var innerType: Int = 0

    override fun renderForParam1ByDrag() {
        PanelCallbacks.renderBeautyTypeByDrag?.invoke(id, value)
    }

    override fun prepareInLevel1() {
        PanelCallbacks.prepareBeautyByClick?.invoke(innerType)
    }

    override fun renderInLevel1() {
        PanelCallbacks.renderBeautyTypeByDrag?.invoke(id, value)
    }
}

open class LookupType : RenderType() {
    override fun renderForParam1ByDrag() {
        PanelCallbacks.renderLookupByDrag?.invoke(value)
    }

    override fun renderInLevel1() {
        PanelCallbacks.renderLookupByClick?.invoke(path, value)
    }

    override fun clearInLevel1() {
        PanelCallbacks.clearLookupByClick?.invoke()
    }
}

open class MakeupStyleType : RenderType()

open class StyleMakeupType : RenderType() {
    override fun renderForParam1ByDrag() {
        PanelCallbacks.renderMakeupStyleMakeupByDrag?.invoke(this)
    }
}

open class StyleLookupType : RenderType() {
    override fun renderForParam1ByDrag() {
        PanelCallbacks.renderMakeupStyleLookupByDrag?.invoke(this)
    }
}

/** One item of a panel tab. */
open class Data {
    @JvmField
    var name: String = ""

    /** Whether the item is the highlighted one of its list (the video-call beauty list). */
    @JvmField
    var isSelected: Boolean = false

    @JvmField
    var typeId: Int = 0

    @JvmField
    var renderType: RenderType = RenderType()

    @JvmField
    var values: FloatArray = floatArrayOf(0f)

    @JvmField
    var defaultValues: FloatArray = floatArrayOf(0f)

    @JvmField
    var isClear: Boolean = false

    /** Id of the tab item this item sits under (second-level items). */
    @JvmField
    var level1Id: Int = 0

    /** The "back" entry of a second-level list. */
    @JvmField
    var isBackBtn: Boolean = false

    @JvmField
    var srcSelectedPath: String = ""

    @JvmField
    var srcNotSelectedPath: String = ""

    @SerializedName("bgType")
    private var background: String = ""

    @SerializedName("shape")
    private var itemShape: String = ""

    @SerializedName("showValue")
    private var valueShown: Boolean = false

    /** "icon" for icon backgrounds. */
    fun bgType(): String = background

    /** "rect" or round. */
    fun shape(): String = itemShape

    fun showValue(): Boolean = valueShown

    /** Number of sliders the item shows: one per intensity, none for a clear item. */
    fun seekBarCount(): Int = if (isClear) 0 else values.size

    /** Whether choosing the item opens a second-level list. */
    open fun hasNextLevel(): Boolean = false

    /** The intensities as slider positions, 0..100. */
    val standardProgress: IntArray
        get() = IntArray(values.size) { (values[it] * 100f).roundToInt() }

    /** Sets the (single) intensity from a slider position, 0..100. */
    fun setValuesByProgressForBeauty(progress: Int) {
        values = floatArrayOf(progress / 100f)
    }

    /** Sets the second (lookup) intensity of a makeup style from the filter slider, 0..100. */
    fun setValuesByProgressForStyleLookup(progress: Int) {
        values = if (values.size >= 2) floatArrayOf(values[0], progress / 100f) else floatArrayOf(progress / 100f)
    }

    /** The intensities as shown to the user, in percent. */
    fun getRealProgress(): IntArray = standardProgress
}

open class BeautyData : Data()

open class LookupData : Data()

/** A makeup item; its second level lists the variants. */
open class MakeupData : Data() {
    @JvmField
    var nowSelect: Int = 0

    @JvmField
    var defaultSelect: Int = 0

    @JvmField
    var level2List: List<MakeupData> = emptyList()

    override fun hasNextLevel(): Boolean = level2List.isNotEmpty()
}

/** One tab of the panel. */
open class TabData {
    @JvmField
    var id: Int = 0

    @JvmField
    var name: String = ""

    @JvmField
    var openStatus: Boolean = false

    @JvmField
    var nowSelectPosition: Int = 0

    @JvmField
    var defaultSelectPosition: Int = 0

    /** The tab's items. */
    open fun level1List(): List<Data> = emptyList()
}

open class BeautyTabData : TabData() {
    @JvmField
    var list: List<BeautyData> = emptyList()

    override fun level1List(): List<Data> = list
}

open class OneKeyBeautyTabData : TabData() {
    @JvmField
    var list: List<Data> = emptyList()

    override fun level1List(): List<Data> = list
}

open class LookupTabData : TabData() {
    @JvmField
    var list: List<LookupData> = emptyList()

    override fun level1List(): List<Data> = list
}

open class MakeupStyleTabData : TabData() {
    @JvmField
    var list: List<Data> = emptyList()

    override fun level1List(): List<Data> = list
}

open class MakeupTabData : TabData() {
    @JvmField
    var list: List<MakeupData> = emptyList()

    override fun level1List(): List<Data> = list
}

/** configs.json: which beauty and sticker config files to read. */
open class Configs {
    @JvmField
    var beautyConfigs: Array<String> = emptyArray()

    @JvmField
    var stickerConfigs: Array<String> = emptyArray()
}

/** A slider position (0..100) as a value between min and max. */
fun standardProgressToDataProgress(min: Float, max: Float, progress: Int): Float =
    min + (max - min) * progress / 100f

/**
 * The panel's callbacks: the app registers what each panel action does, the panel calls them. They stay
 * null until registered.
 */
object PanelCallbacks {
    @JvmField var renderOneKeyBeautyByClick: ((Int) -> Unit)? = null
    @JvmField var clearOneKeyBeautyByClick: (() -> Unit)? = null
    @JvmField var prepareBeautyByClick: ((Int) -> Unit)? = null
    @JvmField var renderBeautyTypeByDrag: ((Int, Float) -> Unit)? = null
    @JvmField var renderMakeupStyleByClick: ((StyleMakeupType, StyleLookupType) -> Unit)? = null
    @JvmField var clearMakeupStyleByClick: (() -> Unit)? = null
    @JvmField var renderMakeupStyleMakeupByDrag: ((StyleMakeupType) -> Unit)? = null
    @JvmField var renderMakeupStyleLookupByDrag: ((StyleLookupType) -> Unit)? = null
    @JvmField var prepareMakeupTypeByClick: ((Int, String) -> Unit)? = null
    @JvmField var renderMakeupTypeByClick: ((Int, Float) -> Unit)? = null
    @JvmField var clearMakeupTypeByClick: ((Int) -> Unit)? = null
    @JvmField var renderMakeupTypeByDrag: ((Int, Float) -> Unit)? = null
    @JvmField var renderLookupByClick: ((String, Float) -> Unit)? = null
    @JvmField var clearLookupByClick: (() -> Unit)? = null
    @JvmField var renderLookupByDrag: ((Float) -> Unit)? = null
    @JvmField var renderStickerByClick: ((String) -> Unit)? = null
    @JvmField var clearStickerByClick: (() -> Unit)? = null
    @JvmField var clearBeautyBodyClickListener: ((Int, Float) -> Unit)? = null
}

fun setRenderOneKeyBeautyByClick(callback: (Int) -> Unit) {
    PanelCallbacks.renderOneKeyBeautyByClick = callback
}

fun setClearOneKeyBeautyByClick(callback: () -> Unit) {
    PanelCallbacks.clearOneKeyBeautyByClick = callback
}

fun setPrepareBeautyByClick(callback: (Int) -> Unit) {
    PanelCallbacks.prepareBeautyByClick = callback
}

fun setRenderBeautyTypeByDrag(callback: (Int, Float) -> Unit) {
    PanelCallbacks.renderBeautyTypeByDrag = callback
}

fun setRenderMakeupStyleByClick(callback: (StyleMakeupType, StyleLookupType) -> Unit) {
    PanelCallbacks.renderMakeupStyleByClick = callback
}

fun setClearMakeupStyleByClick(callback: () -> Unit) {
    PanelCallbacks.clearMakeupStyleByClick = callback
}

fun setRenderMakeupStyleMakeupByDrag(callback: (StyleMakeupType) -> Unit) {
    PanelCallbacks.renderMakeupStyleMakeupByDrag = callback
}

fun setRenderMakeupStyleLookupByDrag(callback: (StyleLookupType) -> Unit) {
    PanelCallbacks.renderMakeupStyleLookupByDrag = callback
}

fun setPrepareMakeupTypeByClick(callback: (Int, String) -> Unit) {
    PanelCallbacks.prepareMakeupTypeByClick = callback
}

fun setRenderMakeupTypeByClick(callback: (Int, Float) -> Unit) {
    PanelCallbacks.renderMakeupTypeByClick = callback
}

fun setClearMakeupTypeByClick(callback: (Int) -> Unit) {
    PanelCallbacks.clearMakeupTypeByClick = callback
}

fun setRenderMakeupTypeByDrag(callback: (Int, Float) -> Unit) {
    PanelCallbacks.renderMakeupTypeByDrag = callback
}

fun setRenderLookupByClick(callback: (String, Float) -> Unit) {
    PanelCallbacks.renderLookupByClick = callback
}

fun setClearLookupByClick(callback: () -> Unit) {
    PanelCallbacks.clearLookupByClick = callback
}

fun setRenderLookupByDrag(callback: (Float) -> Unit) {
    PanelCallbacks.renderLookupByDrag = callback
}

fun setRenderStickerByClick(callback: (String) -> Unit) {
    PanelCallbacks.renderStickerByClick = callback
}

fun setClearStickerByClick(callback: () -> Unit) {
    PanelCallbacks.clearStickerByClick = callback
}

fun setOnClearBeautyBodyClickListener(callback: (Int, Float) -> Unit) {
    PanelCallbacks.clearBeautyBodyClickListener = callback
}
