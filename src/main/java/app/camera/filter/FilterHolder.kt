/*
 * Base class holding a filter and an ItemMarker, with applyInfo as an empty overridable hook.
 */
package app.camera.filter

import app.feedback.callback.ItemMarker
import com.galravan.camera.cv.CMCVInfo
import com.galravan.camera.mask.LightningEngineFilter

open class FilterHolder {
    lateinit var filter: LightningEngineFilter
    lateinit var engine: ItemMarker

    open fun applyInfo(info: CMCVInfo) {
    }
}
