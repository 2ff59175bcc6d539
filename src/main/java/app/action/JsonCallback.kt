/*
 * Defines a one-method callback that receives a JsonData value.
 */
package app.action

import com.srain.cube.request.JsonData

interface JsonCallback {
    fun onData(json: JsonData)
}
