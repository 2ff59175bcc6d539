/*
 * Item that ItemFactory builds for non-official text messages, with view type 2.
 */
package app.feedback.item

import com.srain.cube.request.JsonData

class TextMessageItem(jsonData: JsonData) : FeedbackMessageItem(jsonData) {

    override fun getViewType(): Int = 2

}
