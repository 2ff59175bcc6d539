/*
 * Data-free feedback list item whose only behavior is reporting view type 5.
 */
package app.feedback.item2

class FooterItem : FeedbackListItem() {
    override fun getViewType(): Int = 5
}
