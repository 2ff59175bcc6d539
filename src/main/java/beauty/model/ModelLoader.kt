/*
 * Base for loaders that receive a map from model key to file path and pass each model's path to
 * its consumer. Subclasses pick the keys to request, the two feature flags and which helpers
 * loadModels calls. Each helper checks its paths and either hands them on or logs an error and
 * returns.
 */
package beauty.model

import android.util.Log
import app.device.DeviceCheck
import app.model2.BodyLandmarkDetector
import app.util.file.PathUtil
import app.util.process.ProcessNameResolver
import camera.render.FileFaceRigHandler
import com.cm.beauty.effect.EffectHandler
import com.galravan.camera.cv.ObjectDetector
import com.galravan.camera.util.FacerigHelper
import com.galravan.camera.util.SegmentHelper
import feedback.dialog.api.ModelSetter
import java.util.HashMap

abstract class ModelLoader {

     /**
      * Set once per instance to "fd_small" or "fd_big". Subclasses list it in getModelKeys, so the
      * key they request is the one the helpers read.
      */
     var fdModelName: String

    init {
        // key of the face detection model, chosen by device class
        fdModelName = if (DeviceCheck.isSmallDevice(ProcessNameResolver.appContext)) {
            "fd_small"
        } else {
            "fd_big"
        }
    }

    abstract fun getModelKeys(): Array<String>
    abstract fun getIcvEnabled(): Boolean
    abstract fun getBodyEnabled(): Boolean
    /**
     * The map is expected to hold paths under the keys from getModelKeys; absent or null entries
     * are logged rather than thrown.
     */
    abstract fun loadModels(fa: HashMap<String, String?>, icvModelSetter: ModelSetter, bodyDetectProcessor: ModelSetter)

    fun loadObjectModel(modelMap: HashMap<String, String?>) {
        if (isPathValid(modelMap["od"])) {
            ObjectDetector.getInstance().loadModel(modelMap["od"])
        } else {
            Log.e(
                "beauty-model",
                "od model path is empty:${modelMap["od"]}"
            )
        }
    }

    /**
     * Returns false for null before touching the file system; the !! reads below depend on this
     * check passing for the same key.
     */
    fun isPathValid(s: String?) = s != null && PathUtil.exists(s)

    /**
     * When both paths exist, icvModelSetter must be an EffectHandler or the cast throws. It
     * receives fa first, then the face detection path.
     */
    fun loadFaceModels(modelMap: HashMap<String, String?>, icvModelSetter: ModelSetter) {
        if (isPathValid(modelMap["fa"]) && isPathValid(modelMap[fdModelName])) {
            (icvModelSetter as EffectHandler).setModelPaths(
                arrayOf<String>(
                    modelMap["fa"]!!,
                    modelMap[fdModelName]!!
                )
            )
        } else {
            Log.e(
                "beauty-model",
                "fa or fd model path is empty.fd:${modelMap[fdModelName]},fa:${modelMap["fa"]}"
            )
        }
    }

    fun loadSegmentModel(modelMap: HashMap<String, String?>) {
        if (isPathValid(modelMap["sg"])) {
            SegmentHelper.setModelPath(modelMap["sg"])
        } else {
            Log.e(
                "beauty-model",
                "seg model path is empty:${modelMap["sg"]}"
            )
        }
    }

    /**
     * bodyDetectProcessor is cast to BodyLandmarkDetector only when the body path exists.
     */
    fun loadBodyModel(modelMap: HashMap<String, String?>, bodyDetectProcessor: ModelSetter) {
        if (isPathValid(modelMap["body"])) {
            (bodyDetectProcessor as BodyLandmarkDetector).initModel(arrayOf(modelMap["body"]!!))
        } else {
            Log.e(
                "beauty-model",
                "boy model path is empty:${modelMap["body"]}"
            )
        }
    }

    fun loadFaceRigModel(modelMap: HashMap<String, String?>) {
        // All three paths must exist. On a small device, for example, the face detection path is
        // read from "fd_small".
        if (isPathValid(modelMap["facerig"]) && isPathValid(modelMap[fdModelName]) && isPathValid(
                modelMap["fa"]
            )
        ) {
            FacerigHelper.registerFaceRigHandler(
                FileFaceRigHandler(
                    modelMap["facerig"]!!,
                    modelMap[fdModelName]!!, modelMap["fa"]!!
                )
            )
        } else {
            Log.e(
                "beauty-model",
                "facerig or fa or fd model path is empty;facerig:${modelMap["facerig"]},fa:${modelMap["fa"]},fd:${modelMap[fdModelName]}"
            )
        }
    }
}
