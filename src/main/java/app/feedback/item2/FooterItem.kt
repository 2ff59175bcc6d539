package app.feedback.item2

/**
 * Footer row with no data; viewType 5 is unique among rows.
 */
class FooterItem : FeedbackItem2() {
    override fun getViewType(): Int = 5
}
