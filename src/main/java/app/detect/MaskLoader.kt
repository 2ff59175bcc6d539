/*
 * Reads a mask folder's manifest into a MaskModel, turns its lookup filters, masks and distortions
 * into stickers, and hands the model to the filter. loadMask drives everything. It parses the
 * manifest and fills in paths. It then replaces any earlier DetectManager and decides between
 * gesture and object detection, using the stickers, the distortion list and the additional info.
 * Two lazily created listeners forward detected boxes to the filter and to the gesture listener.
 * Whatever the outcome, a MaskReadyToast is posted to the main thread with the model, which is
 * null when loading failed.
 */
package app.detect

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import app.completeprofile.tags.BundleHelper
import com.cm.beauty.feature.AuthHolder
import com.cm.beauty.sticker.StickerModule
import com.galravan.camera.cv.CMCVBoxes
import com.galravan.camera.cv.CMCVInfo
import com.galravan.camera.cv.detect.DetectManager
import com.galravan.camera.cv.detect.IDetectManager
import com.galravan.camera.mask.AdditionalInfo
import com.galravan.camera.mask.LightningEngineFilter
import com.galravan.camera.mask.Mask
import com.galravan.camera.mask.MaskModel
import com.galravan.camera.mask.Sticker
import com.galravan.camera.util.FacerigHelper
import com.galravan.camera.util.JsonUtil
import constants.ReadConstants
import conversation.list.base.ConversationItem
import handler.MainHandler
import java.io.File
import app.util.process.ProcessNameResolver
import app.util.file.PathUtil

class MaskLoader(private val filter: LightningEngineFilter?, private val gestureDetectedListener: StickerModule.GestureListener) : BaseMaskLoader() {

    /**
     * Recreated on each successful load unless the model type is 6, and null before the first
     * load, so setCvInfo has no effect until then.
     */
    private var detectManager: DetectManager? = null

    /**
     * Reassigned from BundleHelper.callback at the start of every loadMask; MaskReadyToast only
     * acts when this is non-null.
     */
    var callback: BundleHelper? = null

    /**
     * Passed to setObjBox when detection reports track infos; it is a separate instance created
     * here, not the boxes just detected.
     */
    private val mmBox: CMCVBoxes by lazy {
        CMCVBoxes()
    }
    /**
     * Given to the filter in place of the detected boxes when a gesture callback carries no hand
     * gesture.
     */
    private val emptyBox: CMCVBoxes by lazy {
        CMCVBoxes()
    }

    private val objectDetectedListener by lazy {
        object : IDetectManager.IObjectDetectListener {
            /**
             * Always passes the raw boxes to the filter and to the gesture listener. The object
             * box becomes mmBox only when trackInfos is non-null and non-empty, and null
             * otherwise. Returns false in every case.
             */
            override fun onObjectDetected(cmcvBoxes: CMCVBoxes): Boolean {
                filter?.setObj(cmcvBoxes)
                var boxes: CMCVBoxes? = mmBox
                if (cmcvBoxes.trackInfos == null || cmcvBoxes.trackInfos.size() == 0) {
                    boxes = null
                }
                filter?.setObjBox(boxes)
                gestureDetectedListener.onGestureDetected(cmcvBoxes)
                return false
            }
        }
    }

    private val gestureDetectedDistatchListener by lazy {
        object : IDetectManager.IGestureDetectListener {
            override fun onGesturesDetected(cmcvBoxes: CMCVBoxes) {
                if (cmcvBoxes.handGesture == null) {
                    filter?.setObj(emptyBox)
                } else {
                    filter?.setObj(cmcvBoxes)
                }
            }
        }
    }

    /**
     * Silently ignored while no detect manager exists.
     */
    override fun setCvInfo(cvInfo: CMCVInfo?) {
        detectManager?.setMMCVInfo(cvInfo)
    }

    override fun clearMask() {
        if (filter != null) {
            filter.clearAllEngineStickerModel()
        }
    }

    override fun loadMask(maskPath: File, statusCallback: ConversationItem) {
        // Stays null if the folder is missing, the manifest is empty or parsing throws; detection
        // setup is then skipped, but the toast runnable is still posted.
        var model: MaskModel? = null
        callback = BundleHelper.callback
        val context = ProcessNameResolver.appContext
        if (maskPath.exists()) {
            // params.txt takes priority; params.json is used only when the .txt path does not
            // exist.
            var decryptManifestPath = maskPath.path + "/params.txt"
            if (!PathUtil.isExistingPath(decryptManifestPath)) {
                decryptManifestPath = maskPath.path + "/params.json"
            }

            val json = JsonUtil.getInstance().jsonStringFromFile(context, decryptManifestPath)
            if (!TextUtils.isEmpty(json)) {
                // A parse failure sets this flag, so none of the model-completing steps below run.
                var readFailed = false
                try {
                    model = JsonUtil.getInstance().fromJson(json, MaskModel::class.java)
                } catch (e: Throwable) {
                    val errorCode = ReadConstants.DECRYPT_PARAM_READ_ERROR
                    readFailed = true
                }

                if (!readFailed) {
                    // Guarantees a mutable list so that the index-0 insertions below can run.
                    if (model!!.getStickers() == null) {
                        model!!.setStickers(mutableListOf<Sticker>())
                    }

                    if (!TextUtils.isEmpty(model!!.getSound())) {
                        model!!.setSoundPath(maskPath.path + "/" + model!!.getSound())
                    }

                    model!!.setFolderPath(maskPath.path)

                    // Each entry is inserted at index 0, so filters A then B give a list starting
                    // B, A. Masks and distortions, inserted later the same way, end up ahead of
                    // them.
                    if (model!!.getLookUpFilters() != null) {  // 组合贴纸的滤镜在stickerList队首
                        for (lookUpModel in model!!.getLookUpFilters()) {
                            lookUpModel.setLookupPath(maskPath.path + "/" + lookUpModel.getFolder() + "/" + "lookup.png")
                            val sticker = Sticker()
                            sticker.setStickerType("FACE_LOOK_UP_TYPE")
                            sticker.setTriggerType(lookUpModel.getTriggerType())
                            sticker.setLookUpModel(lookUpModel)
                            sticker.setHiddenTriggerType(lookUpModel.getHiddenTriggerType())
                            model!!.getStickers().add(0, sticker)
                        }
                    }

                    if (model!!.getMasks() != null) {
                        for (mask in model!!.getMasks()) {
                            val jsonPath = maskPath.path + "/" + mask.getFolder() + "/" + "metadata.json"
                            val maskJson = JsonUtil.getInstance().jsonStringFromFile(context, jsonPath)
                            val metaData = JsonUtil.getInstance().fromJson(maskJson, Mask::class.java)
                            if (metaData != null) {
                                // A mask whose metadata has no landmarks is skipped entirely and
                                // gets no sticker.
                                val landmarks: FloatArray = metaData.landmarks ?: continue
                                mask.landmarks = landmarks
                                mask.setTexturePath(maskPath.path + "/" + mask.getFolder() + "/" + "texture.png")
                                val sticker = Sticker()
                                sticker.setStickerType("FACE_MASK_TYPE")
                                sticker.setTriggerType(mask.getTriggerType())
                                sticker.setHiddenTriggerType(mask.getHiddenTriggerType())
                                sticker.setMask(mask)
                                model!!.getStickers().add(0, sticker)
                            }
                        }
                    }

                    // Each distortion also overwrites the model-wide face scale, feature scale and
                    // warp type, so with several entries the last one's values win.
                    if (model!!.getDistortionList() != null) {
                        for (distort in model!!.getDistortionList()) {
                            maskPath.path
                            distort.getFolder()

                            val sticker = Sticker()
                            sticker.setTriggerType(distort.getTriggerType())
                            sticker.setHiddenTriggerType(distort.getHiddenTriggerType())
                            sticker.setMask(distort)
                            model!!.getStickers().add(0, sticker)
                            model!!.setFaceScale(distort.getStrength())
                            model!!.setFaceFacialFeatureScale(distort.getStrengthB())
                            model!!.setWrapType(distort.getType())
                        }
                    }

                    // Runs after all insertions, so every sticker, synthesized ones included, gets
                    // the model frame rate and the folder path. Any "3d" layer points the engine
                    // path at the mask folder's parent. A nonzero pitch shift on a later sticker
                    // overrides one set by an earlier sticker.
                    for (sticker in model!!.getStickers()) {
                        sticker.setFrameRate(model!!.getFrameRate())
                        sticker.setImageFolderPath(maskPath.path)
                        if (!TextUtils.isEmpty(sticker.getLayerType()) && sticker.getLayerType().equals("3d")) {
                            model!!.setXengineEsPath(maskPath.getParent())
                        }
                        if (sticker.getAdditionalInfo() != null
                                && sticker.getAdditionalInfo().soundPitchShift != 0) {
                            model!!.setSoundPitchMode(sticker.getAdditionalInfo().soundPitchShift)
                        }

                    }

                    if (model!!.getEffectList() != null) {
                        for (effect in model!!.getEffectList()) {
                            effect.setImageFolderPath(maskPath.path)
                        }
                    }

                }
            }
        }

        if (model != null) {
            // destroy original detectManager
            detectManager?.release()
            detectManager = null
            filter?.clearAllEngineStickerModel()  // 在配置 model 前先进行清空操作

            // Animoji face rig is enabled only when additional info exists and explicitly enables
            // it. Every other case resets it to false, so a previous mask's setting does not carry
            // over.
            if (model!!.getAdditionalInfo() != null) {
                if (model!!.getAdditionalInfo().isAnimojiDetectEnable) {
                    FacerigHelper.setUseAnimojiFaceRig(true)
                } else {
                    FacerigHelper.setUseAnimojiFaceRig(false)
                }
            } else {
                FacerigHelper.setUseAnimojiFaceRig(false)
            }

            var gestureFlag = false  // 是否需要添加手势检测
            var objectFlag = false  // 是否需要添加物体检测
            var handGestureType = -1
            for (sticker in model!!.getStickers()) {  // 遍历mask的stickerlist，判断应该开启哪种类型的检测
                // Only the first sticker with an object trigger type decides, because once either
                // flag is set this condition fails for all later stickers. If that sticker uses
                // the new hand-gesture version, gesture detection is chosen and its gesture type
                // recorded; otherwise object detection is chosen.
                if (sticker.getObjectTriggerType() != null && !gestureFlag && !objectFlag) {
                    gestureFlag = sticker.isUseHandGestureDetectNewVersion
                    if (gestureFlag) {
                        handGestureType = sticker.getHandGestureType()
                    } else {
                        objectFlag = true
                    }
                }
            }

            if (!objectFlag && !gestureFlag && model!!.getDistortionList() != null) {  // 如果stickerlist中没有需要手势检测和物体检测的element，检查一下distortionList
                for (sticker in model!!.getDistortionList()) {
                    if (sticker.getObjectTriggerType() != null) {
                        objectFlag = true
                        break
                    }
                }
            }

            // Additional info can switch on object detection even when no sticker asked for it,
            // but it never enables gesture detection.
            if (!objectFlag) {
                val additionalInfo: AdditionalInfo? = model!!.getAdditionalInfo()

                if (additionalInfo != null && additionalInfo.isObjectDetectEnable) {
                    objectFlag = true  // 由additionalInfo决定是否需要打开检测
                }
            }
            val fileUtils = AuthHolder.getFileUtils()
            // The second argument is true only when the auth file utils are loaded and report the
            // mask as authorized.
            filter?.add3DMaskModel(model, fileUtils.isLoaded() && fileUtils.isMaskAuthorized(fileUtils.authInfo))
            // [0] 恒为 1，[1] 手势检测，[2] 物体检测，[3] 手势类型
            val preProcessFlags: IntArray = intArrayOf(1, if (gestureFlag) 1 else 0, if (objectFlag) 1 else 0, handGestureType)

            // Model type 6 gets no detect manager, so no detection starts, no listeners are
            // registered and the manager released above stays null.
            if (model!!.getModelType() != 6) {
                if (detectManager == null) {
                    detectManager = DetectManager()
                }

                // Gesture detection takes precedence. Flags [1, 1, 1, 3] start only gesture
                // detection with type 3, even though object detection was also requested by
                // additional info.
                if (preProcessFlags[1] == 1) {
                    detectManager!!.setHandGestureType(preProcessFlags[3])
                    detectManager!!.startGestureDetect()
                } else if (preProcessFlags[2] == 1) {
                    detectManager!!.startObjectDetect()
                }

                // Both listeners are registered whichever detection was started, including when
                // neither was.
                detectManager!!.registerObjectDetectListener(objectDetectedListener)
                detectManager!!.registerGestureDetectListener(gestureDetectedDistatchListener)
            }

            // Because index 0 is fixed, readiness depends only on expression-detect authorization.
            // The cast throws ClassCastException unless statusCallback is a StickerModule.
            if (preProcessFlags[0] == 1 && AuthHolder.getFileUtils().let { it.isLoaded() && it.isExpressionDetectAuthorized(it.authInfo) }) {
                (statusCallback as StickerModule).mIsReady = true
            } else {
                (statusCallback as StickerModule).mIsReady = false
            }

        }
        // Posted even when model is null, so the runnable itself must cope with the failed case.
        val messageRunnable = MaskReadyToast(this, model)
        // Lazily creates the shared main-looper handler if it does not exist yet, checking again
        // inside the class lock before creating it.
        if (MainHandler.sMainHandler == null) {
            synchronized(MainHandler::class.java) {
                if (MainHandler.sMainHandler == null) {
                    MainHandler.sMainHandler = Handler(Looper.getMainLooper())
                }
            }
        }
        MainHandler.sMainHandler!!.post(messageRunnable)
    }
}
