package app.feedback.item2

/**
 * Empty-state row with no data; viewType 4 is unique among rows.
 */
class EmptyItem : FeedbackItem2() {
    override fun getViewType(): Int = 4
}
