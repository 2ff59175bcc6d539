/*
 * Request handler that returns the raw JSON response unchanged and ignores failures, so a failed
 * request triggers nothing here.
 */
package com.obvovik.app.feature.chattransfer.data

import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestDefaultHandler

class GrabTransferOrderDataSkipTransferOrderClosure : RequestDefaultHandler<JsonData, JsonData>() {
    override fun processOriginData(originData: JsonData): JsonData {
        return originData
    }

    override fun onRequestFail(data: FailData?) {
        // Failures are ignored.
    }
}
