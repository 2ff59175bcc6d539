/*
 * Item that ItemFactory builds for official text messages, with view type 1.
 */
package app.feedback.item

import com.srain.cube.request.JsonData

class NoticeItem(jsonData: JsonData) : FeedbackMessageItem(jsonData) {

    override fun getViewType(): Int = 1

}
