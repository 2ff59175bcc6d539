/*
 * Implements the mask loader contract with empty bodies, so loading and clearing masks have no
 * effect.
 */
package app.detect

import conversation.list.base.ConversationItem
import java.io.File

class FaceMaskDetector: BaseMaskLoader() {
    override fun loadMask(faceMaskFilePath: File, faceExpressionDetectStatusCallBack: ConversationItem) {
    }

    override fun clearMask() {

    }
}
