/*
 * Connects a beauty settings panel to a face-effect controller. initialize stores the context,
 * gives the config and JSON parser that context, sets BeautyPaths.rootDir and builds a
 * PanelFragment whose hooks are closures over this loader. start then uses a TaskExecutor worker
 * to register the click and drag callbacks, and only after that queues the config load with its
 * completion closure. Call initialize before anything reads panelFragment, because that property
 * is lateinit. setPanelReadyListener hands over the panel at once if ready is already true.
 * applyOneKeyBeauty and applyLookup pass panel choices on to the face controller.
 */
package com.galravan.ui.beauty

import android.content.Context
import com.galravan.ui.ext.config_type.LookupType
import com.galravan.ui.ext.config_type.OneKeyBeautyType
import com.galravan.ui.ext.config_type.TabData
import com.galravan.ui.ext.config_type.setClearLookupByClick
import com.galravan.ui.ext.config_type.setClearMakeupStyleByClick
import com.galravan.ui.ext.config_type.setClearMakeupTypeByClick
import com.galravan.ui.ext.config_type.setClearOneKeyBeautyByClick
import com.galravan.ui.ext.config_type.setClearStickerByClick
import com.galravan.ui.ext.config_type.setOnClearBeautyBodyClickListener
import com.galravan.ui.ext.config_type.setPrepareBeautyByClick
import com.galravan.ui.ext.config_type.setPrepareMakeupTypeByClick
import com.galravan.ui.ext.config_type.setRenderBeautyTypeByDrag
import com.galravan.ui.ext.config_type.setRenderLookupByClick
import com.galravan.ui.ext.config_type.setRenderLookupByDrag
import com.galravan.ui.ext.config_type.setRenderMakeupStyleByClick
import com.galravan.ui.ext.config_type.setRenderMakeupStyleLookupByDrag
import com.galravan.ui.ext.config_type.setRenderMakeupStyleMakeupByDrag
import com.galravan.ui.ext.config_type.setRenderMakeupTypeByClick
import com.galravan.ui.ext.config_type.setRenderMakeupTypeByDrag
import com.galravan.ui.ext.config_type.setRenderOneKeyBeautyByClick
import com.galravan.ui.ext.config_type.setRenderStickerByClick
import com.galravan.ui.ext.extension.ui.PanelFragment
import com.galravan.ui.json_load.JsonParser
import config.BeautyConfig
import app.util.process.ProcessNameResolver as AppContextHolder
import mapping.BeautyTypeMapping
import util.BeautyPaths
import app.threadmonitor.TaskExecutor

class BeautyLoader {

    /**
     * Built on first access, which happens in initialize when the context is handed to the parser.
     */
    internal val jsonParser: JsonParser by lazy(BeautyLoaderJsonParserClosure2)

    /**
     * initialize gives it a context and files dir before calling rootDirPath, so a root path read
     * earlier has neither.
     */
    val configLoader by lazy {
        BeautyConfig()
    }

    /**
     * Its beauty and lookupManager are nullable, and every call on them here uses ?., so while
     * they are null each call does nothing.
     */
    internal val faceController = FaceController()
    internal var context: Context? = null
    /**
     * Assigned only in initialize, and each call assigns a new fragment; reading it before the
     * first call throws UninitializedPropertyAccessException.
     */
    lateinit var panelFragment: PanelFragment
    /**
     * Volatile because ready is read from the caller's thread while loading runs on a TaskExecutor
     * worker.
     */
    @Volatile
    var ready = false
    internal var panelReadyListener: PanelReadyListener? = null
    /**
     * The tabsProvider closure reads this, so the panel must not ask for tabs before this list is
     * assigned.
     */
    internal lateinit var beautyTabDataList: List<TabData>

    /**
     * For example, a root of R and the name "x/y" give "R/x/y", with no check for leading or
     * doubled slashes.
     */
    fun resolvePath(name: String) =
        "${configLoader.rootDirPath()}/$name"

    fun initialize(context: Context) {
        // The holder gets the application context, while this loader keeps the given context until
        // release clears it.
        AppContextHolder.appContext = context.applicationContext
        this.context = context
        configLoader.let {
            it.context = context
            it.filesDir = context.filesDir.absolutePath
        }
        jsonParser.let {
            it.context = context
        }
        // Read only after the config has its context and files dir, and then copied into
        // BeautyPaths.rootDir.
        val rootDirPath = configLoader.rootDirPath()
        PanelFragment().also {
            BeautyPaths.rootDir = rootDirPath
            this.panelFragment = it
            // The panel's hooks: open/close, the loaded tabs (with the user's saved values) and both panels' callbacks.
            it.onBeautyPanelOpen = BeautyLoaderInitFragmentClosure(this)
            it.onBeautyPanelClose = BeautyLoaderInitFragmentClosure2(this)
            it.tabsProvider = BeautyLoaderInitFragmentClosure3(this)
            it.onNewPanelReady = BeautyLoaderInitFragmentClosure4(this)
            it.onBeautyFragmentReady = BeautyLoaderInitFragmentClosure5(this)
        }
    }

    /**
     * If ready is already true, the new listener is called at once, so a listener set after
     * loading still receives the panel; a null listener is simply stored.
     */
    fun setPanelReadyListener(listener: PanelReadyListener?) {
        panelReadyListener = listener
        if (ready) {
            panelReadyListener?.onPanelReady(panelFragment)
        }
    }

    /**
     * Clears only the context and the listener; faceController, panelFragment and the registered
     * callbacks stay as they are.
     */
    fun release() {
        context = null
        setPanelReadyListener(null)
    }

    fun setOnFaceListener(listener: FaceController.FaceStatusChangedListener?) {
        faceController.setOnFaceStatusChangedListener(listener)
    }

    /**
     * Runs on a TaskExecutor worker, so the panel callbacks and the config load are not in place when
     * start returns.
     */
    fun start() {
        // This whole block runs on a worker thread, so code that runs right after start cannot
        // assume the callbacks are registered.
        TaskExecutor.execute {
            // register the panel's render callbacks
            setRenderOneKeyBeautyByClick(BeautyLoaderInitTypeBehaviorClosure(this@BeautyLoader))
            setClearOneKeyBeautyByClick(BeautyLoaderInitTypeBehaviorClosure2(this@BeautyLoader))
            setPrepareBeautyByClick(BeautyLoaderInitTypeBehaviorClosure3(this@BeautyLoader))
            setRenderBeautyTypeByDrag(BeautyLoaderInitTypeBehaviorClosure4(this@BeautyLoader))
            setRenderMakeupStyleByClick(BeautyLoaderInitTypeBehaviorClosure5(this@BeautyLoader))
            setClearMakeupStyleByClick(BeautyLoaderInitTypeBehaviorClosure6(this@BeautyLoader))
            setRenderMakeupStyleMakeupByDrag(BeautyLoaderInitTypeBehaviorClosure7(this@BeautyLoader))
            setRenderMakeupStyleLookupByDrag(BeautyLoaderInitTypeBehaviorClosure8(this@BeautyLoader))
            setPrepareMakeupTypeByClick(BeautyLoaderInitTypeBehaviorClosure9(this@BeautyLoader))
            setRenderMakeupTypeByClick(BeautyLoaderInitTypeBehaviorClosure10(this@BeautyLoader))
            setClearMakeupTypeByClick(BeautyLoaderInitTypeBehaviorClosure11(this@BeautyLoader))
            setRenderMakeupTypeByDrag(BeautyLoaderInitTypeBehaviorClosure12(this@BeautyLoader))
            setRenderLookupByClick(BeautyLoaderInitTypeBehaviorClosure13(this@BeautyLoader))
            setClearLookupByClick(BeautyLoaderInitTypeBehaviorClosure14(this@BeautyLoader))
            setRenderLookupByDrag(BeautyLoaderInitTypeBehaviorClosure15(this@BeautyLoader))
            setRenderStickerByClick(BeautyLoaderInitTypeBehaviorClosure16(this@BeautyLoader))
            setClearStickerByClick(BeautyLoaderInitTypeBehaviorClosure17(this@BeautyLoader))
            setOnClearBeautyBodyClickListener(BeautyLoaderInitTypeBehaviorClosure18(this@BeautyLoader))
            // then load the config
            val onConfigLoaded = BeautyLoaderStartClosure1x1(this@BeautyLoader)
            // The load is only submitted after all eighteen callbacks are set, so the callbacks
            // already exist when the load runs.
            TaskExecutor.execute(BeautyLoaderLoadConfigClosure(this@BeautyLoader, onConfigLoaded))
        }
    }

    /**
     * The camera texture for the RTC video processor; it is handed back unchanged, with no beauty
     * effect drawn on it.
     */
    fun processTexture(textureId: Int, width: Int, height: Int, frontCamera: Boolean, rotation: Int): Int = textureId

    /**
     * type.id is looked up in autoBeautyTypes; an id with no entry, or a null beauty module,
     * leaves the effect unchanged.
     */
    internal fun applyOneKeyBeauty(type: OneKeyBeautyType) {
        BeautyTypeMapping.autoBeautyTypes[type.id]?.let {
            faceController.beauty?.applyAutoBeauty(it)
        }
    }

    /**
     * Loads the file at the resolved path first and sets the intensity to type.value second; both
     * steps are skipped while lookupManager is null.
     */
    internal fun applyLookup(type: LookupType) {
        faceController.lookupManager?.loadLookup(resolvePath(type.path))
        faceController.lookupManager?.setLookupIntensity(type.value)
    }

    /**
     * Called from setPanelReadyListener when ready is already true, with the fragment built in
     * initialize.
     */
    interface PanelReadyListener {
        fun onPanelReady(panelFragment: PanelFragment)
    }
}
