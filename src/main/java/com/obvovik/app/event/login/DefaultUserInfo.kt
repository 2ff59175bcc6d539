/*
 * Holds the name, sex and birthday strings read from a user JSON object.
 */
package com.obvovik.app.event.login

import androidx.annotation.Keep
import com.srain.cube.request.JsonData

@Keep
class DefaultUserInfo(jsonData: JsonData) {
    val name: String = jsonData.optString("name")
    val sex: String = jsonData.optString("sex")
    val birthday: String = jsonData.optString("birthday")
}
