/*
 * Holds body landmark state and passes the first given model path to a landmark helper.
 */
package app.model2

import app.beauty.model.BodyWarpConfig
import com.galravan.camera.cv.CMFrameInfo
import com.galravan.camera.util.BodyLandHelper
import com.fenvarex.bodylandmark.BodyLandmarkPostInfo
import feedback.dialog.api.ModelSetter

class BodyLandmarkDetector : ModelSetter{
    @JvmField var landmarkHelper: BodyLandHelper? = null
    @JvmField var bodyWarpConfig: BodyWarpConfig? = null

    @JvmField var frameInfo: CMFrameInfo? = null
    @JvmField var postInfo: BodyLandmarkPostInfo? = null

    override fun initModel(ss: Array<String>) {
        if (ss.isNotEmpty()) {
            // The helper is created on the first non-empty call and reused afterwards; an empty
            // array leaves the helper unchanged.
            if (landmarkHelper == null) {
                landmarkHelper = BodyLandHelper()
            }
            // only the first path is used
            landmarkHelper!!.setModelPath(ss[0])
        }
    }
}
