/*
 * Abstract positioned list entry that adds a path; each subclass still chooses its own view type.
 */
package com.obvovik.app.feature.feedback.datamodels.submit

abstract class FeedbackMediaCommonItem(position: Int, val path: String) :
    FeedbackMediaItemBase(position) {

    abstract override fun getViewType(): Int

}
