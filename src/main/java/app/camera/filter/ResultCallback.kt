/*
 * Listener interface receiving a string result with its ResultInfo, or onCancel.
 */
package app.camera.filter

import result.ResultInfo

interface ResultCallback {
    fun onResult(result: String, info: ResultInfo)

    fun onCancel()
}
