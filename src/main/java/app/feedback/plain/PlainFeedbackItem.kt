/*
 * Standalone list item that reads fid and text from JSON and always uses view type 0.
 */
package app.feedback.plain

import app.diff.ListItem as DiffItem
import com.srain.cube.request.JsonData

class PlainFeedbackItem(jsonData: JsonData) : DiffItem {

    private val fid = jsonData.optString("fid")
    private val text = jsonData.optString("text")

    override fun getViewType(): Int = 0

}
