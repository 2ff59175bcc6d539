/*
 * Reads the upgrade-check fields from a JSON response once, when the event is built. These are
 * whether an upgrade is needed, its level, and the title, memo and button texts. @Keep keeps the
 * names intact under shrinking.
 */
package com.obvovik.app.event

import androidx.annotation.Keep
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseJsonEvent
import java.io.Serializable

@Keep
class AppUpgradeJsonEvent(requestTag: Any, jsonData: JsonData) : BaseJsonEvent(requestTag, jsonData),
    Serializable {
    val needUpgrade = jsonData.optBoolean("needUpgrade")
    val level = jsonData.optInt("level")
    val title: String = jsonData.optString("title")
    val memo: String = jsonData.optString("memo")
    val buttonMemo: String = jsonData.optString("buttonMemo")
}
