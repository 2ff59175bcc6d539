/*
 * Loads only the face models by requesting "fa" plus the device-dependent face detection key. It
 * keeps ICV and body disabled and never uses the body setter.
 */
package beauty.model

import feedback.dialog.api.ModelSetter
import java.util.HashMap

class FaceDetectModelLoader: ModelLoader() {

    override fun getModelKeys(): Array<String> {
        return arrayOf(
            "fa",
            fdModelName
        )
    }

    override fun getIcvEnabled(): Boolean {
        return false
    }

    override fun getBodyEnabled(): Boolean {
        return false
    }

    override fun loadModels(fa: HashMap<String, String?>, faceModelSetter: ModelSetter, bodyDetectProcessor: ModelSetter) {
        loadFaceModels(fa, faceModelSetter)
    }
}
