/*
 * Shows a beauty and makeup settings panel as a Fragment whose tabs come from `tabs`, indexed by
 * id in `tabDataMap`. onCreateView inflates the view and installs callbacks on the reset and
 * link-effect managers. It then wires the seek bar and buttons, runs effect initialisation, and
 * branches on the open flag persisted in MMKV. resetDefaults, updateIntensity and applyMakeupTab
 * all read fixed tab ids, so `tabs` must be assigned before the first lazy read of `tabDataMap`;
 * later assignments are never seen.
 */
package com.galravan.ui.ext.extension.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.beauty.databinding.SettingBeautyChangeBinding
import app.beauty.manager.SharedClickListener
import app.beauty.manager.BeautySeekBarListener
import app.beauty3.BeautyOptionAdapter
import app.beauty.keys.BeautyKeys
import com.galravan.ui.ext.config_type.BeautyTabData
import com.galravan.ui.ext.config_type.BeautyType
import com.galravan.ui.ext.config_type.LookupType
import com.galravan.ui.ext.config_type.MakeupStyleTabData
import com.galravan.ui.ext.config_type.MakeupTabData
import com.galravan.ui.ext.config_type.OneKeyBeautyTabData
import com.galravan.ui.ext.config_type.OneKeyBeautyType
import com.galravan.ui.ext.config_type.RenderType
import com.galravan.ui.ext.config_type.TabData
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.pelmerex.base.R
import com.tencent.mmkv.MMKV

/**
 * 美颜面板 Fragment
 */
@SuppressLint("NotifyDataSetChanged")
class NewBeautyPanelFragment : Fragment() {

    /**
     * Set in onCreateView and read with `!!` everywhere, so updateIntensity and onCreateView's
     * later steps throw if the binding is absent.
     */
    var binding: SettingBeautyChangeBinding? = null

    /**
     * The first access also forces beautyTabData, and through it tabDataMap, which freezes the tab
     * list at that moment.
     */
    val beautyAdapter by lazy {
        BeautyOptionAdapter(beautyTabData).apply {
            // 列表 item 点击
            onItemClickListener = NewBeautyPanelFragmentBeautyAdapterClosure2x1x1(this@NewBeautyPanelFragment, this)
        }
    }

    private val effectInitManager by lazy(NewBeautyPanelFragmentEffectInitManagerClosure2)

    val linkEffectManager by lazy(NewBeautyPanelFragmentLinkEffectManagerClosure2)

    /**
     * onCreateView installs nine callbacks on this manager, and resetDefaults drives its reset
     * methods.
     */
    val resetManager by lazy(NewBeautyPanelFragmentResetManagerClosure2)

    /** 美颜tab */
    val beautyTabData: BeautyTabData by lazy {
        // An empty map gives a fresh BeautyTabData; otherwise the entry with id 1 is used, falling
        // back to a fresh instance when it is missing or is another TabData subtype.
        if (tabDataMap.isEmpty()) BeautyTabData() else tabDataMap[1] as? BeautyTabData ?: BeautyTabData()
    }

    /** 对应的tab类型 */
    val tabDataMap: ArrayMap<Int, TabData> by lazy {
        (tabs ?: ArrayList()).associateByTo(ArrayMap<Int, TabData>(), { it.id }, { it })
    }
    /** tab 列表 */
    var tabs: List<TabData>? = null

    /** 当前选中item index */
    var selectedIndex = -1

    /** 用户是否主动开启新版美颜 */
    var isOpen = false

    var onResetClick: (() -> Unit)? = null

    var onBeautyClosed: (() -> Unit)? = null

    var onFinishCallback: (() -> Unit)? = null

    /**
     * Invoked from onCreateView only when the stored open flag is true, right after makeup values
     * are applied.
     */
    var onSelectionEmpty: (() -> Unit)? = null

    var oneKeyValuesProvider: ((OneKeyBeautyType) -> Map<Int, Float>)? = null

    var onOneKeySelected: ((OneKeyBeautyType) -> Unit)? = null

    var renderType: RenderType? = null

    /**
     * Called once for each level-one item of beautyTabData when onCreateView finds the panel
     * closed.
     */
    var onRenderTypeSelected: ((RenderType) -> Unit)? = null

    var onBeautyTypeSelected: ((BeautyType) -> Unit)? = null

    var onLookupSelected: ((OneKeyBeautyType, LookupType) -> Unit)? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the Fragment returns the root itself, and the
        // host attaches it.
        binding = SettingBeautyChangeBinding.inflate(inflater, container, false)
        // 美颜归零
        resetManager.onOneKeyBeautySelected = NewBeautyPanelFragmentInitResetClosure(this)
        resetManager.onBeautyItemSelected = NewBeautyPanelFragmentInitResetClosure2(this)
        resetManager.onMicroItemSelected = NewBeautyPanelFragmentInitResetClosure3(this)
        resetManager.onMakeupStyleReset = NewBeautyPanelFragmentInitResetClosure4(this)
        resetManager.onOneKeyBeautyApply = NewBeautyPanelFragmentInitResetClosure5(this)
        resetManager.onBeautyReset = NewBeautyPanelFragmentInitResetClosure6(this)
        resetManager.onMakeupTabSelected = NewBeautyPanelFragmentInitResetClosure7(this)
        resetManager.onMakeupReset = NewBeautyPanelFragmentInitResetClosure8(this)
        resetManager.onMakeupDone = NewBeautyPanelFragmentInitResetClosure9(this)
        // These callbacks are set before the open-state branch below, which may call
        // resetBeautyValues, resetMakeupValues or notifyBeautyFinished on this manager.
        linkEffectManager.apply {
            oneKeyValueProvider = NewBeautyPanelFragmentInitLinkEffectClosure(this@NewBeautyPanelFragment)
            onMakeupFinished = NewBeautyPanelFragmentInitLinkEffectClosure2(this@NewBeautyPanelFragment)
            onMakeupZeroed = NewBeautyPanelFragmentInitLinkEffectClosure3(this@NewBeautyPanelFragment)
        }


        // 调节数据
        binding!!.beautySeekBar.setOnProgressChangeListener(BeautySeekBarListener(this))
        // 关闭新版美颜功能
        binding!!.beautyCloseText.setOnClickListener(MultiClickListener(this, 0))
        // 恢复默认
        binding!!.beautyDefaultText.setOnClickListener(SharedClickListener(this, 0))


        // adapter
        binding!!.dataRecyclerView.adapter = beautyAdapter

        // When any tab exists, ids 0 and 5 must both be present, or the `!!` lookups throw.
        if (!tabDataMap.isNullOrEmpty()) {
            val beautyList = tabDataMap[0]!!.level1List()
            val makeupList = tabDataMap[5]!!.level1List()
            effectInitManager.apply {
                onDone = NewBeautyPanelFragmentEffectInitClosure(beautyList, makeupList, this@NewBeautyPanelFragment)
                runInit()
            }
        }

        // The default of false means a first run, or a run right after resetDefaults, takes the
        // closed branch.
        val beautyOpen = MMKV.defaultMMKV().getBoolean(BeautyKeys.newBeautyOpen, false)
        isOpen = beautyOpen
        updateOpenStatus(beautyOpen)
        binding!!.beautyCloseText.setSelected(beautyOpen)
        // Open: push stored beauty and makeup values, hide the seek bar and relabel the close
        // text. Closed: report every render type of the beauty tab instead.
        if (beautyOpen) {
            applyMakeupTab()
            onSelectionEmpty?.invoke()
            binding!!.beautySeekBar.setVisibility(View.GONE)
            binding!!.beautyCloseText.text = getString(R.string.beauty_option_open)
        } else {
            linkEffectManager.notifyBeautyFinished()

            beautyTabData.level1List()
                .forEach {
                    onRenderTypeSelected?.invoke(it.renderType)
                }
        }
        return binding!!.root

    }

    /**
     * 根据新开和已开关闭来设置外观
     *
     * @param value
     */
    fun updateOpenStatus(value: Boolean) {
        // openStatus is stored inverted, so passing true sets it to false; the adapter is then
        // fully refreshed to redraw every item.
        beautyTabData.openStatus = !value
        beautyAdapter.notifyDataSetChanged()
    }


    /**
     * 默认值
     */
    fun resetDefaults() {
        // Past this guard, ids 0 to 4 must all be present with the cast types, or a null cast or
        // ClassCastException is thrown.
        if (tabDataMap.isNullOrEmpty()) return
        resetManager.apply {
            applyOneKeyBeauty(
                oneKeyBeautyTabData = tabDataMap[0] as OneKeyBeautyTabData,
                beautyTabData = tabDataMap[1] as BeautyTabData,
                microTabData = tabDataMap[2] as BeautyTabData
            )
            val beautyTab = tabDataMap[1] as BeautyTabData
            // Indexing by defaultSelectPosition throws if that position lies outside the level-one
            // list; the same holds for the shape and makeup-style lookups.
            val beautyDefault = beautyTab.level1List()[beautyTab.defaultSelectPosition]
            resetBeautyList(beautyTab)
            val shapeTab = tabDataMap[2] as BeautyTabData
            val shapeDefault = shapeTab.level1List()[shapeTab.defaultSelectPosition]
            resetBeautyTab(shapeTab)
            val makeupStyleTab = tabDataMap[3] as MakeupStyleTabData
            val makeupStyleDefault = makeupStyleTab.level1List()[makeupStyleTab.defaultSelectPosition]
            // The makeup style reset receives the makeup tab (id 4) as well, and that tab is then
            // reset once more on its own.
            resetMakeupStyleTab(
                makeupStyleTab,
                tabDataMap[4] as MakeupTabData
            )
            resetMakeupTab(tabDataMap[4] as MakeupTabData)
        }
        // Persisting false makes the next onCreateView take the closed branch. Fixed floats go to
        // five keys, and the applied flag is cleared.
        MMKV.defaultMMKV().putBoolean(BeautyKeys.newBeautyOpen, false)
        MMKV.defaultMMKV().putFloat(BeautyKeys.beautyKey1001,0.52f)
        MMKV.defaultMMKV().putFloat(BeautyKeys.beautyKey1002,0.60f)
        MMKV.defaultMMKV().putFloat(BeautyKeys.beautyKey1003,0.50f)
        MMKV.defaultMMKV().putFloat(BeautyKeys.beautyKey1004,0.35f)
        MMKV.defaultMMKV().putFloat(BeautyKeys.beautyKey1005,0.40f)
        MMKV.defaultMMKV().putBoolean(BeautyKeys.appliedFlag,false)
    }


    /**
     * Selecting an item while the panel is open first resets everything to defaults and marks the
     * panel closed. The seek bar is then loaded from the tab with id 1.
     */
    fun updateIntensity(position: Int) {
        if (isOpen) {
            resetDefaults()
            isOpen = false
            updateOpenStatus(false)
        }
        if (tabDataMap.isNullOrEmpty()) return
        //获取美颜的值并且跟满拖动条
        val currentValue =
            (tabDataMap[1] as BeautyTabData).level1List()[position].renderType.values[0]
        binding!!.beautySeekBar.setVisibility(View.VISIBLE)
        binding!!.beautySeekBar.setMin(0)
        binding!!.beautySeekBar.setMax(100)
        // The 0..1 value is scaled to 0..100 and truncated; for example 0.52 gives 52, and 0.355
        // gives 35 rather than 36.
        binding!!.beautySeekBar.setProgress(((currentValue * 100) + (0)).toInt())
    }

    /**
     * 应用妆容
     */
    fun applyMakeupTab() {
        // Tabs with ids 1, 2 and 4 must be present with the cast types; beauty and micro values
        // are pushed first, then makeup values.
        if (tabDataMap.isNullOrEmpty()) return
        val beautyTab = tabDataMap[1]
        val shapeTab = tabDataMap[2]
        linkEffectManager.apply {
            resetBeautyValues(
                beautyTabData = beautyTab as BeautyTabData,
                microTabData = shapeTab as BeautyTabData
            )
            resetMakeupValues(tabDataMap[4] as MakeupTabData)
        }
    }

    /***************** Dispatch Fragment start **********************/
    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        // Each lifecycle override below calls super first, then forwards the same event to
        // FragmentTrackHelper for analytics tracking.
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this,hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this,view,savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser)
    }
    /***************** Dispatch Fragment end **********************/
}
