/*
 * Feedback list item holding one message string, reported as view type 2.
 */
package app.feedback.item2

class HintItem(
    val message: String
) : FeedbackListItem() {
    override fun getViewType(): Int = 2
}
