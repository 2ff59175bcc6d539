/*
 * Wraps a gift-list JsonData response. Every property is a getter that rereads the payload on each
 * access, with no caching. Each read of normalGifts therefore builds new NormalGiftJsonEvent
 * objects, and a select flag set on one read is not seen on the next.
 */
package com.obvovik.app.events.product

import androidx.annotation.Keep
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

@Keep
class GiftListJsonEvent(val requestTag: Any, jsonData: JsonData) :
    BaseJsonEvent(requestTag, jsonData) {
    /**
     * 协议URL
     */
    val agreeUrl: String
        get() = jsonData.optString("agreeUrl")

    /**
     * 当前亲密度
     */
    val curIntimacy: Int
        get() = jsonData.optInt("curIntimacy")

    /**
     * 礼物对应的对象亲密度里程碑
     */
    val needIntimacy: Int
        get() = jsonData.optInt("needIntimacy")

    /**
     * 普通礼物
     */
    val normalGifts: List<NormalGiftJsonEvent>
        get() = jsonData.optJson("normalGifts").asList { NormalGiftJsonEvent(requestTag, it) }


    fun getObjectIntimacy(): Int {
        return jsonData.optInt("objectIntimacy")
    }
}
