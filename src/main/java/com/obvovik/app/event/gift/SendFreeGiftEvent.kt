/*
 * Response event for sending a free gift; adds nothing beyond BaseJsonEvent.
 */
package com.obvovik.app.event.gift

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

class SendFreeGiftEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData)
