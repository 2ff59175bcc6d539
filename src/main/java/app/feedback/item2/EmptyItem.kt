/*
 * Data-free feedback list item whose only behavior is reporting view type 4.
 */
package app.feedback.item2

class EmptyItem : FeedbackListItem() {
    override fun getViewType(): Int = 4
}
