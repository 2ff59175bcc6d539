/*
 * Wraps a user verification data response and reads its result, imgUrl and msg strings once at
 * construction; all three are read-only afterwards.
 */
package com.obvovik.app.event.verify

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class UserVerifyDataResultEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData) {

    val result:String

    val imgUrl:String

    val msg:String

    init {
        this.result = jsonData.optString("result")
        imgUrl = jsonData.optString("imgUrl")
        msg = jsonData.optString("msg")
    }

}
