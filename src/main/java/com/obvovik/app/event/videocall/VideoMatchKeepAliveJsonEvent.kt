/*
 * Keep-alive reply during video matching; its only field is nextStartTimeLater, read from JSON as
 * a long.
 */
package com.obvovik.app.event.videocall

import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent
import java.io.Serializable

class VideoMatchKeepAliveJsonEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData),Serializable {
    val nextStartTimeLater = jsonData.optLong("nextStartTimeLater")
}
