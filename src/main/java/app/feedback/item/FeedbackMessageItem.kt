/*
 * Base list item for feedback messages: it reads its fields from the given JSON once, at
 * construction, and leaves the view type to subclasses.
 */
package app.feedback.item

import app.diff.ListItem as DiffItem
import com.srain.cube.request.JsonData

abstract class FeedbackMessageItem(jsonData: JsonData) : DiffItem {
    private val messageId = jsonData.optString("messageId")
    private val fid = jsonData.optString("fid")
    protected val type = jsonData.optString("type")
    val objectContent = jsonData.optString("object")
    private val isFromOfficial = jsonData.optBoolean("isFromOfficial")
}
