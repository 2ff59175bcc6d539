package com.obvovik.app.feature.feedback.datamodels.submit

/**
 * Positioned list entry that carries no data and reports view type 1.
 */
class FeedbackMediaAddItem(position: Int) : FeedbackMediaItemBase(position) {

    override fun getViewType(): Int {
        return 1
    }

}
