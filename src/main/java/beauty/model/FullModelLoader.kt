/*
 * Requests all six model keys, enables ICV and body, and loads face, object, face-rig, segment and
 * body models.
 */
package beauty.model

import feedback.dialog.api.ModelSetter
import java.util.HashMap

class FullModelLoader : ModelLoader() {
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

    override fun loadModels(modelMap: HashMap<String, String?>, icvModelSetter: ModelSetter, bodyDetectProcessor: ModelSetter) {
        // The order has no data dependency between steps. Each helper reads the map independently,
        // and a missing path only produces a log line.
        loadFaceModels(modelMap, icvModelSetter)
        loadObjectModel(modelMap)
        loadFaceRigModel(modelMap)
        loadSegmentModel(modelMap)
        loadBodyModel(modelMap, bodyDetectProcessor)
    }

    override fun getIcvEnabled(): Boolean {
        return true
    }

    override fun getBodyEnabled(): Boolean {
        return true
    }
}
