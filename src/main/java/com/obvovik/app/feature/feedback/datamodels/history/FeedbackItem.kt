/*
 * Holds one feedback history entry, with title and content strings read from a JsonData object
 * when it is built, and reports view type 0.
 */
package com.obvovik.app.feature.feedback.datamodels.history

import app.diff.ListItem
import com.srain.cube.request.JsonData
import java.io.Serializable

class FeedbackItem(jsonData: JsonData) : ListItem, Serializable {
    val title: String
    val content: String

    init {
        title = jsonData.optString("title")
        content = jsonData.optString("content")
    }

    override fun getViewType(): Int {
        return 0
    }

}
