/*
 * Holds a new-user feedback dialog payload: texts, a rating flag, corner-label settings, and a
 * list of options, each wrapped in FeedbackOption. Every field is read in the constructor, and
 * @Keep stops code shrinking from removing or renaming the class.
 */
package com.obvovik.app.feature.serverpush.event

import androidx.annotation.Keep
import com.srain.cube.request.JsonData
import com.obvovik.base.event.BaseEvent
import java.io.Serializable

@Keep
class ShowNewUserFeedbackDialogEvent(
    jsonData: JsonData
) : BaseEvent(), Serializable {

    val title: String = jsonData.optString("title")

    val memo: String = jsonData.optString("memo")

    val list: List<FeedbackOption> = jsonData.optJson("list").asList { data -> FeedbackOption(data) }

    val buttonMemo: String = jsonData.optString("buttonMemo")

    val replyRate: String = jsonData.optString("replyRate")

    val buttonCornerLabel: String = jsonData.optString("buttonCornerLabel")

    val showButtonCornerLabel: Boolean = jsonData.optBoolean("showButtonCornerLabel")

    val isRating: Boolean = jsonData.optBoolean("isRating")

}
