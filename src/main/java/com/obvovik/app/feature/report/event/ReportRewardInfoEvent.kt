/*
 * Event whose JSON is read at construction into a haveRewardNotice flag and its notice text.
 */
package com.obvovik.app.feature.report.event

import androidx.annotation.Keep
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent

@Keep
class ReportRewardInfoEvent(
  requestTag: Any,
  jsonData: JsonData
) : BaseJsonEvent(requestTag, jsonData) {
  val haveRewardNotice: Boolean = jsonData.optBoolean("haveRewardNotice")

  val text: String = jsonData.optString("text")
}
