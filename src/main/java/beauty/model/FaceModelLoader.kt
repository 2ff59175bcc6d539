/*
 * Requests every model key and enables ICV and body. It then runs all five load helpers in
 * sequence. Its keys, flags and load order match FullModelLoader exactly.
 */
package beauty.model

import feedback.dialog.api.ModelSetter
import java.util.HashMap

class FaceModelLoader : ModelLoader() {

    override fun getModelKeys(): Array<String> {
        return arrayOf(
            "fa",
            fdModelName,
            "od",
            "facerig",
            "sg",
            "body"
        )
    }

    override fun getIcvEnabled(): Boolean {
        return true
    }

    override fun getBodyEnabled(): Boolean {
        return true
    }

    override fun loadModels(modelMap: HashMap<String, String?>, faceModelSetter: ModelSetter, bodyDetectProcessor: ModelSetter) {
        // Each helper logs and returns when its paths are missing, so later models still load;
        // face-rig needs the fa and face detection paths again.
        loadFaceModels(modelMap, faceModelSetter)
        loadObjectModel(modelMap)
        loadFaceRigModel(modelMap)
        loadSegmentModel(modelMap)
        loadBodyModel(modelMap, bodyDetectProcessor)
    }
}
