/*
 * Presents one ModelLoader that passes every call on to a concrete loader, chosen once on first
 * use from levelBase, levelMid and levelHigh. Any change to those fields has effect only before
 * the first call to an override. After that first call the choice is fixed. Model keys are asked
 * for once and kept in funcNames.
 */
package com.cm.beauty.feature

import java.util.HashMap

import beauty.model.ModelLoader
import beauty.model.EmptyModelLoader
import beauty.model.FullModelLoader
import beauty.model.FaceModelLoader
import beauty.model.FaceDetectModelLoader
import feedback.dialog.api.ModelSetter

object BeautyFuncProxy : ModelLoader() {
    /**
     * This runs on the first read of iFuncVersionLevel. With the default levels (base 14, mid 15,
     * high 16), the base check fails and the mid check matches, which gives FullModelLoader.
     */
    val iFuncVersionLevelLazy = lazy {

        // The first level field equal to 15 decides the implementation.
        fun FuncVersionLevelFactory(): ModelLoader = if (15 == levelBase) {
            FaceDetectModelLoader()
        } else if (15 == levelMid) {
            FullModelLoader()
        } else if (15 == levelHigh) {
            FaceModelLoader()
        } else {
            EmptyModelLoader()
        }
        FuncVersionLevelFactory()
    }
    val iFuncVersionLevel: ModelLoader by iFuncVersionLevelLazy

    @JvmField
    var funcNames: Array<String>? = null
    @JvmField
    var levelMid = 15
    @JvmField
    var levelHigh = 16
    @JvmField
    var levelBase = 14

    override fun getModelKeys(): Array<String> {
        if (funcNames == null) {
            funcNames = iFuncVersionLevel.getModelKeys()
        }
        return funcNames!!
    }

    override fun getIcvEnabled(): Boolean {
        return iFuncVersionLevel.getIcvEnabled()
    }

    override fun getBodyEnabled(): Boolean {
        return iFuncVersionLevel.getBodyEnabled()
    }

    override fun loadModels(fa: HashMap<String, String?>, icvModelSetter: ModelSetter, bodyDetectProcessor: ModelSetter) {
        iFuncVersionLevel.loadModels(fa, icvModelSetter, bodyDetectProcessor)
    }
}
