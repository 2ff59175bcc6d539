/*
 * Declares the contract for mask loaders: an optional no-op hook for CV info, plus abstract
 * operations to load a mask folder and clear it.
 */
package app.detect

import com.galravan.camera.cv.CMCVInfo
import conversation.list.base.ConversationItem
import java.io.File
import app.makeup.BeautyFeatureBase

abstract class BaseMaskLoader : BeautyFeatureBase() {
    open fun setCvInfo(cvInfo: CMCVInfo?) {}

    abstract fun loadMask(maskPath: File, statusCallback: ConversationItem)

    abstract fun clearMask()
}
