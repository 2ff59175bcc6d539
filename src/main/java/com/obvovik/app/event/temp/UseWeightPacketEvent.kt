/*
 * Response event reading a userResult flag and a CountDown built from the nested countDown JSON
 * object.
 */
package com.obvovik.app.event.temp

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent
import com.obvovik.base.utils.time.CountDown

class UseWeightPacketEvent(requestTag : Any,jsonData : JsonData) : BaseJsonEvent(requestTag,jsonData) {

    val userResult = jsonData.optBoolean("userResult")


    val countDown = CountDown.createFromJson(jsonData.optJson("countDown"))

}
