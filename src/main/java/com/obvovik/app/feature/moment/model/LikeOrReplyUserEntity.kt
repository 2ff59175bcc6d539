/*
 * Holds one user entry from a like or reply list, read from JSON, plus the type string given by
 * the caller.
 */
package com.obvovik.app.feature.moment.model

import com.srain.cube.request.JsonData
import com.obvovik.base.model.User
import java.io.Serializable

class LikeOrReplyUserEntity(jsonData: JsonData, val type: String) : Serializable {

    companion object {

        const val REPLY_TYPE = "reply"
        const val LIKE_TYPE = "like"
    }

    /**
     * optJson and optString are used, so missing keys do not throw while reading.
     */
    val user = User.fromJson(jsonData.optJson("user"))

    val innergoddess: String = jsonData.optString("innergoddess")

    val country: String = jsonData.optString("country")
}
