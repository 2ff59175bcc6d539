/*
 * Data-free feedback list item whose only behavior is reporting view type 3.
 */
package app.feedback.item2

class DividerItem : FeedbackListItem() {
    override fun getViewType(): Int = 3
}
