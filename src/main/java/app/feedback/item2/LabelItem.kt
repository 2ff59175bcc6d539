/*
 * Feedback list item holding one message string, reported as view type 0.
 */
package app.feedback.item2

class LabelItem(
    val message: String
) : FeedbackListItem() {
    override fun getViewType(): Int = 0
}
