package com.galravan.ui.ext.extension.ui

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.beauty.databinding.BeautyPanelBinding
import app.beauty.manager.ClickDispatcher
import app.beauty.manager.BeautyPanelController
import app.beauty.manager.BeautyTabController
import app.beauty.manager.FragmentClickListener
import app.beauty.manager.Level2Holder
import app.beauty.manager.ResultKt
import app.beauty.manager.ViewClickDispatcher
import app.beauty3.TabAdapter2
import com.galravan.ui.ext.config_type.BeautyType
import com.galravan.ui.ext.config_type.Data
import com.galravan.ui.ext.config_type.LookupType
import com.galravan.ui.ext.config_type.MakeupData
import com.galravan.ui.ext.config_type.OneKeyBeautyType
import com.galravan.ui.ext.config_type.RenderType
import com.galravan.ui.ext.config_type.TabData

/**
 * The tabbed beauty panel (one-key beauty, beauty, micro shape, makeup style, makeup, lookup):
 * the tab row, the level-1 list of the selected tab, the level-2 makeup list and the two seek
 * bars. Rendering is not done here: every choice leaves through the callbacks the host sets
 * (BeautyLoader / PanelFragment), and the tab data is changed in place.
 */
class BeautyPanelFragment : Fragment() {

    var binding: BeautyPanelBinding? = null

    /** Tabs, set by PanelFragment before the view is created. */
    var tabs: List<TabData>? = null

    /** The tabs in the order shown. */
    val tabDataList: List<TabData> by lazy { tabs ?: ArrayList() }

    /** The tabs by id (0 one-key, 1 beauty, 2 micro, 3 makeup style, 4 makeup, 5 lookup). */
    val tabDataMap: ArrayMap<Int, TabData> by lazy {
        tabDataList.associateByTo(ArrayMap<Int, TabData>(), { it.id }, { it })
    }

    private val effectInitManager by lazy(BeautyPanelFragmentEffectInitManagerClosure2)

    val defaultValueResetter by lazy(BeautyPanelFragmentLinkEffectManagerClosure2)

    val beautyPanelController by lazy(BeautyPanelFragmentResetManagerClosure2)

    /** The two seek bars and their texts. */
    lateinit var beautyPanelState: BeautyPanelController

    lateinit var level1Manager: Level1Manager

    lateinit var level2Holder: Level2Holder

    /** Id of the selected tab. */
    var selectedTabId = 0

    var level2Initialized = false

    var suppressTabUpdate = false

    var pendingIndex = 0

    var pendingRefresh = false

    var textureIndex = 0

    /** The lip texture names of the texture row, texture types 0..4. */
    val labels: Array<String> by lazy { resources.getStringArray(com.obvovik.heyo.R.array.beauty_lip_texture_labels) }

    /** Set by the host: applies lip texture 0..4 (the index into labels). */
    var lipIntensityCallback: ((Int) -> Unit)? = null

    var onOpen: (() -> Unit)? = null
    var onClose: (() -> Unit)? = null
    var onTouchDown: (() -> Unit)? = null
    var onTouchUp: (() -> Unit)? = null

    var oneKeyCallback: ((OneKeyBeautyType, LookupType) -> Unit)? = null
    var oneKeyProvider: ((OneKeyBeautyType) -> Map<Int, Float>?)? = null

    /** Level 1: render (path A), render (path B), clear. */
    var onRenderTypeChanged: ((RenderType) -> Unit)? = null
    var onRenderTypeSelected: ((RenderType) -> Unit)? = null
    var onRenderTypeReset: ((RenderType) -> Unit)? = null

    /** Level 2: render (path A), render (path B), clear. */
    var renderTypeListener: ((RenderType) -> Unit)? = null
    var renderTypeSelected: ((RenderType) -> Unit)? = null
    var renderTypeClicked: ((RenderType) -> Unit)? = null

    /** Slider drags: the beauty bar's value (param 1), the filter bar's value (param 2). */
    var prepareLevel3Callback: ((RenderType) -> Unit)? = null
    var renderLevel3Callback: ((RenderType) -> Unit)? = null

    var onLinkEffectReset: (() -> Unit)? = null
    var linkEffectStarted: (() -> Unit)? = null
    var linkEffectStopped: (() -> Unit)? = null

    var oneKeyBeautyListener: ((OneKeyBeautyType) -> Unit)? = null
    var beautyListener: ((BeautyType) -> Unit)? = null
    var lookupListener: ((LookupType) -> Unit)? = null
    var onResetRequested: (() -> Unit)? = null
    var onResetDone: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val b = BeautyPanelBinding.inflate(inflater, container, false)
        binding = b

        beautyPanelState = BeautyPanelController(
            b.beautySeekBar, b.beautySeekBarProgress, b.beautySeekBarTitle,
            b.filterSeekBar, b.filterSeekBarProgress, b.filterSeekBarTitle
        ).apply {
            onBeautyRenderChanged = BeautyPanelFragmentInitSeekbarClosure(this@BeautyPanelFragment)
            onFilterRenderChanged = BeautyPanelFragmentInitSeekbarClosure2(this@BeautyPanelFragment)
            onBeautyProgressChanged = BeautyPanelFragmentInitSeekbarClosure3(this@BeautyPanelFragment)
            onFilterProgressChanged = {
                BeautyPanelFragmentInitSeekbarClosure4(this@BeautyPanelFragment).invoke(it)
                currentRenderType?.let { type -> renderLevel3Callback?.invoke(type) }
            }
            onReset = BeautyPanelFragmentInitSeekbarClosure5(this@BeautyPanelFragment)
            onStyleRenderChanged = BeautyPanelFragmentInitSeekbarClosure6(this@BeautyPanelFragment)
        }

        beautyPanelController.apply {
            onOneKeyBeautySelected = BeautyPanelFragmentInitResetClosure(this@BeautyPanelFragment)
            onBeautyItemSelected = BeautyPanelFragmentInitResetClosure2(this@BeautyPanelFragment)
            onMicroItemSelected = BeautyPanelFragmentInitResetClosure3(this@BeautyPanelFragment)
            onMakeupStyleReset = BeautyPanelFragmentInitResetClosure4(this@BeautyPanelFragment)
            onMakeupDone = BeautyPanelFragmentInitResetClosure5(this@BeautyPanelFragment)
            onLookupSelected = BeautyPanelFragmentInitResetClosure7(this@BeautyPanelFragment)
            onOneKeyBeautyApply = BeautyPanelFragmentInitResetClosure8(this@BeautyPanelFragment)
            onBeautyReset = BeautyPanelFragmentInitResetClosure9(this@BeautyPanelFragment)
            onMakeupTabSelected = BeautyPanelFragmentInitResetClosure10(this@BeautyPanelFragment)
            onMakeupReset = BeautyPanelFragmentInitResetClosure11(this@BeautyPanelFragment)
        }

        defaultValueResetter.apply {
            onBeautyZeroed = BeautyPanelFragmentInitLinkEffectClosure(this@BeautyPanelFragment)
            onMakeupZeroed = BeautyPanelFragmentInitLinkEffectClosure2(this@BeautyPanelFragment)
            oneKeyValueProvider = BeautyPanelFragmentInitLinkEffectClosure3(this@BeautyPanelFragment)
            onBeautyFinished = BeautyPanelFragmentInitLinkEffectClosure4(this@BeautyPanelFragment)
            onMakeupFinished = BeautyPanelFragmentInitLinkEffectClosure5(this@BeautyPanelFragment)
        }

        level1Manager = Level1Manager(b.dataRecyclerView, tabDataList).apply {
            onLevel2Selected = BeautyPanelFragmentInitLevel1Closure(this@BeautyPanelFragment)
            onSeekBarCountChanged = BeautyPanelFragmentInitLevel1Closure2(this@BeautyPanelFragment)
            onStandardProgress = BeautyPanelFragmentInitLevel1Closure3(this@BeautyPanelFragment)
            onShowLevel2 = BeautyPanelFragmentInitLevel1Closure4(this@BeautyPanelFragment)
            onRenderA = BeautyPanelFragmentInitLevel1Closure5(this@BeautyPanelFragment)
            onRenderB = BeautyPanelFragmentInitLevel1Closure6(this@BeautyPanelFragment)
            onClearRenderB = BeautyPanelFragmentInitLevel1Closure7(this@BeautyPanelFragment)
            onClearRenderA = BeautyPanelFragmentInitLevel1Closure8(this@BeautyPanelFragment)
        }

        // The level-2 list replaces the level-1 list of the makeup tab (4) in the same view.
        level2Holder = Level2Holder(b.dataRecyclerView, tabDataMap[4]?.level1List() ?: emptyList()).apply {
            onMakeupDataChanged = BeautyPanelFragmentInitLevel2Closure(this@BeautyPanelFragment)
            onDataChanged = { data -> if (data != null) BeautyPanelFragmentInitLevel2Closure2(this@BeautyPanelFragment).invoke(data) }
            onSelectPositionChanged = BeautyPanelFragmentInitLevel2Closure3(this@BeautyPanelFragment)
            onValuesChanged = BeautyPanelFragmentInitLevel2Closure4(this@BeautyPanelFragment)
            onFinished = BeautyPanelFragmentInitLevel2Closure5(this@BeautyPanelFragment)
            onRenderTypeSelected = BeautyPanelFragmentInitLevel2Closure6(this@BeautyPanelFragment)
            onRenderTypeChangedFinal = BeautyPanelFragmentInitLevel2Closure7(this@BeautyPanelFragment)
            onRenderTypeReset = BeautyPanelFragmentInitLevel2Closure8(this@BeautyPanelFragment)
            onIntensityChanged = BeautyPanelFragmentInitLevel2Closure9(this@BeautyPanelFragment)
        }

        // The texture row: the current texture opens the options, an option becomes the current one.
        b.textureCurrentText.setOnClickListener(ViewClickDispatcher(this, 0))
        b.texture1Text.setOnClickListener(ClickDispatcher(this, 0))
        b.texture2Text.setOnClickListener(ResultKt(this, 0))
        b.texture3Text.setOnClickListener(FragmentClickListener(this, 0))

        b.tabRecyclerView.adapter = TabAdapter2(tabDataList, 0).apply {
            onSelectListener = BeautyPanelFragmentInitTabRecyclerViewClosure(this@BeautyPanelFragment)
        }

        // The default one-key beauty (tab 0) and lookup (tab 5) are applied once the tabs are there.
        val oneKeyList = tabDataMap[0]?.level1List()
        val lookupList = tabDataMap[5]?.level1List()
        if (oneKeyList != null && lookupList != null) {
            effectInitManager.apply {
                onStart = BeautyPanelFragmentEffectInitClosure2(this@BeautyPanelFragment)
                onDone = BeautyPanelFragmentEffectInitClosure(oneKeyList, lookupList, this@BeautyPanelFragment)
                runInit()
            }
        }

        if (tabDataList.isNotEmpty()) {
            level1Manager.selectLevel1(0)
        }
        onOpen?.invoke()
        return b.root
    }

    /** A level-1 item was chosen: the seek bars follow it. */
    fun handleLevel1Selected(data: Data) {
        beautyPanelState.currentRenderType = data.renderType
        val count = data.seekBarCount()
        beautyPanelState.updateVisibility(count)
        if (count > 0) {
            beautyPanelState.applyProgress(data.standardProgress)
        }
    }

    /** A level-2 makeup item was chosen: the seek bars follow it. */
    fun applyMakeupData(makeupData: MakeupData) {
        handleLevel1Selected(makeupData)
    }

    /** Hides the texture row and clears its highlight. */
    fun resetTextureLayout() {
        val b = binding ?: return
        b.textureLayout.visibility = View.GONE
        b.currentLayout.background = null
    }

    /** A texture option was tapped: it becomes the current texture, the options close and the host applies it. */
    fun selectTexture(label: String) {
        val index = labels.indexOf(label)
        val b = binding ?: return
        if (index < 0) return
        textureIndex = index
        b.textureCurrentText.text = label
        b.texture1Text.visibility = View.GONE
        b.texture2Text.visibility = View.GONE
        b.texture3Text.visibility = View.GONE
        lipIntensityCallback?.invoke(index)
    }

    /** The current texture was tapped: the options (the other textures) open, or close when open. */
    fun toggleTextureOptions(current: String) {
        val b = binding ?: return
        val options = listOf(b.texture1Text, b.texture2Text, b.texture3Text)
        if (b.texture1Text.visibility == View.VISIBLE) {
            options.forEach { it.visibility = View.GONE }
            return
        }
        val others = labels.filter { it != current }
        options.forEachIndexed { i, view ->
            if (i < others.size) {
                view.text = others[i]
                view.visibility = View.VISIBLE
            }
        }
    }

    /** Sets the beauty seek bar to the level-2 item's intensity. */
    fun applyIntensity(intensity: Int) {
        beautyPanelState.currentProgress = intensity
        beautyPanelState.applyProgress(intArrayOf(intensity))
    }

    /** The beauty seek bar moved: the selected level-1 item of the selected tab takes the value. */
    fun applyProgress(progress: Int) {
        val tab = tabDataMap[selectedTabId] ?: return
        val list = tab.level1List()
        val position = level1Manager.selectedLevel1Position
        if (position in list.indices) {
            list[position].setValuesByProgressForBeauty(progress)
            prepareLevel3Callback?.invoke(list[position].renderType)
        }
    }

    /** Repaints the tab row, unless an update is held back. */
    fun updateTabUi() {
        if (suppressTabUpdate) return
        binding?.tabRecyclerView?.adapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onClose?.invoke()
        binding = null
    }
}
