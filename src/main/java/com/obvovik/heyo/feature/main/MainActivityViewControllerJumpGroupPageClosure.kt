/*
 * Handles the result of the group-page jump request for MainActivityViewController. A failure
 * calls resourceRetried(), and raw response data goes to onJumpGroupPageResult(). Both calls are
 * posted through TaskExecutor rather than run inline.
 */
package com.obvovik.heyo.feature.main

import com.srain.cube.request.FailData
import com.srain.cube.request.JsonData
import com.srain.cube.request.RequestDefaultHandler
import app.threadmonitor.TaskExecutor

class MainActivityViewControllerJumpGroupPageClosure(
    private val controller: MainActivityViewController,
) : RequestDefaultHandler<JsonData, JsonData>() {
    override fun onRequestFail(data: FailData?) {
        // The base handler's failure handling runs before the retry is queued.
        super.onRequestFail(data)
        TaskExecutor.post {
            controller.apply {
                resourceRetried()
            }
        }
    }

    override fun processOriginData(originData: JsonData): JsonData {
        TaskExecutor.post {
            controller.onJumpGroupPageResult(originData)
        }
        // The same JsonData object is returned, so later processing sees the response unchanged.
        return originData
    }

}
