/*
 * Manages the level-one tab list. selectLevel1 looks up a tab by position, builds a TabAdapter
 * once per tab id, caches it and sets it on the RecyclerView. Each adapter forwards its item
 * events to the caller's callbacks: selection reports the item's Data, attach reports seek bar
 * count and progress, click asks for level two, ready prepares rendering, and detach renders or
 * clears both A and B paths. The callbacks are read when each event fires, so they can be assigned
 * after an adapter is built.
 */
package com.galravan.ui.ext.extension.ui

import android.util.ArrayMap
import androidx.recyclerview.widget.RecyclerView
import app.util.log.ExtensionLog
import app.beauty3.TabAdapter
import com.galravan.ui.ext.config_type.Data
import com.galravan.ui.ext.config_type.RenderType
import com.galravan.ui.ext.config_type.TabData

/**
 * 只负责Level1的UI刷新，同时根据触发事件执行需要的渲染事件
 */
class Level1Manager(
    // L1刷新的列表
    private val level1RecyclerView: RecyclerView,
    // 数据
    private val tabDataList: List<TabData>,
) {
    // 当前选中的L1位置
    @Volatile
    var selectedLevel1Position = 0

    // 当前L1的id
    @Volatile
    var selectedTabId = 0

    // 准备渲染A路的回调
    var onRenderA: ((RenderType) -> Unit)? = null

    // 需要显示L2列表的回调
    var onShowLevel2: ((Int) -> Unit)? = null

    // 准备渲染B路的回调
    var onRenderB: ((RenderType) -> Unit)? = null

    // 准备item的回调
    var onItemPrepare: ((RenderType) -> Unit)? = null

    // 是否显示SeekBar的回调
    var onSeekBarCountChanged: ((Int) -> Unit)? = null

    // 选中L2的回调
    var onLevel2Selected: ((Data) -> Unit)? = null

    // 标准进度回调
    var onStandardProgress: ((IntArray) -> Unit)? = null

    // 清除B路的回调
    var onClearRenderB: ((RenderType) -> Unit)? = null

    // 清除A路的回调
    var onClearRenderA: ((RenderType) -> Unit)? = null

    // 记录所有L1的Adapter，避免二次加载
    val level1AdapterMap = ArrayMap<Int, TabAdapter>()

    // 按id缓存L1的数据，按需加载adapter
    val tabDataMap by lazy {
        // Built on first access from tabDataList. If two tabs share an id, the later one wins.
        val tabDataMap = ArrayMap<Int, TabData>()
        tabDataList.forEach { tabData ->
            tabDataMap[tabData.id] = tabData
        }
        tabDataMap
    }

    // 切换L1的adapter
    fun selectLevel1(position: Int) {
        // 只要切换L1，就先隐藏SeekBar，除非adapter里面定义了
        onSeekBarCountChanged?.invoke(0)
        // position must be a valid index into tabDataList, otherwise this throws.
        val level1Data = tabDataList[position]
        val level1Id = level1Data.id
        // 缓存当前L1的Adapter
        val tabAdapter = level1AdapterMap[level1Id]
        // 从缓存里面找TabData
        val tabData = tabDataMap[level1Id]
        // Builds a new adapter only on the first visit to a tab id. Later visits reuse the cached
        // adapter and its state.
        val adapter = if (tabAdapter == null && tabData != null) {
            TabAdapter(tabData).apply {
                onItemSelected = {
                    ExtensionLog.log("L1 : itemOnChoose $it ${tabData.level1List()[it].name}")
                    selectedLevel1Position = it
                    onLevel2Selected?.invoke(tabData.level1List()[it])
                }
                onAttachedCallback = {
                    ExtensionLog.log("L1 : itemShouldShowSeekBar")
                    val click = tabData.level1List()[it]
                    val seekBarCount = click.seekBarCount()
                    onSeekBarCountChanged?.invoke(seekBarCount)
                    if (seekBarCount > 0) {
                        // Progress is sent only when the item shows at least one seek bar. For a
                        // count of 0, the bar is only hidden.
                        onStandardProgress?.invoke(click.standardProgress)
                    }
                }
                onItemClicked = { adapterPosition ->
                    ExtensionLog.log("L1 : itemOnShowLevel2")
                    onShowLevel2?.invoke(adapterPosition)
                }
                onItemReady = {
                    ExtensionLog.log("L1 : itemOnPrepare")
                    val renderType = tabData.level1List()[it].renderType
                    // 清除事件不做
                    if (!renderType.isClear()) {
                        // Clear items skip preparation and are handled only on detach.
                        onItemPrepare?.invoke(renderType)
                    }
                }
                onDetachedCallback = {
                    ExtensionLog.log("L1 : itemOnRender")
                    // 取出渲染器renderType
                    val clicked = tabData.level1List()[it]
                    val renderType = clicked.renderType
                    // 清除事件执行A、B路的清除，其他事件执行A、B路渲染
                    if (renderType.isClear()) {
                        // A clear item clears both paths instead of rendering them.
                        onClearRenderA?.invoke(renderType)
                        onClearRenderB?.invoke(renderType)
                    } else {
                        onRenderA?.invoke(renderType)
                        onRenderB?.invoke(renderType)
                    }
                }
            }.also {
                // Cached under the tab's id, matching the lookup key above.
                level1AdapterMap[tabData.id] = it
            }
        } else {
            tabAdapter
        }
        level1RecyclerView.adapter = adapter
        // Updated after the adapter swap, so it always names the tab now shown.
        selectedTabId = level1Data.id
    }
}
