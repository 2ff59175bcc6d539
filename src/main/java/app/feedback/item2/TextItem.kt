/*
 * Feedback list item holding one message string, reported as view type 1.
 */
package app.feedback.item2

class TextItem(
    val message: String
) : FeedbackListItem() {
    override fun getViewType(): Int = 1
}
