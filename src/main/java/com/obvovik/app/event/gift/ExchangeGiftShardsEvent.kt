package com.obvovik.app.event.gift

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

/**
 * 描述:  兑换礼物碎片
 */
class ExchangeGiftShardsEvent(
    requestTag: Any,
    jsonData: JsonData
) :
    BaseJsonEvent(requestTag, jsonData)
