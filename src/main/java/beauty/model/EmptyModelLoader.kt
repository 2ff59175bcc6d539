/*
 * Model loader that requests no model keys, reports ICV and body both disabled, and ignores every
 * argument passed to loadModels.
 */
package beauty.model

import feedback.dialog.api.ModelSetter
import java.util.HashMap

class EmptyModelLoader: ModelLoader() {
    override fun getModelKeys(): Array<String> {
        return arrayOf()
    }

    override fun getIcvEnabled(): Boolean {
        return false
    }

    override fun getBodyEnabled(): Boolean {
        return false
    }

    override fun loadModels(fa: HashMap<String, String?>, icvModelSetter: ModelSetter, bodyDetectProcessor: ModelSetter) {

    }
}
