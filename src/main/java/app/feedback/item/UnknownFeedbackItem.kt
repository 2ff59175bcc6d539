/*
 * Fallback item for unrecognized message types, with view type -1.
 */
package app.feedback.item

import com.srain.cube.request.JsonData

class UnknownFeedbackItem(jsonData: JsonData) : FeedbackMessageItem(jsonData) {

    override fun getViewType(): Int = -1

}
