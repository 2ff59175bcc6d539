/*
 * Abstract root of the submit media entries: a ListPositionedItemBase whose subclasses must supply
 * a view type.
 */
package com.obvovik.app.feature.feedback.datamodels.submit

import com.srain.cube.views.list.ListPositionedItemBase

abstract class FeedbackMediaItemBase(position: Int) : ListPositionedItemBase(position) {

    abstract override fun getViewType(): Int

}
