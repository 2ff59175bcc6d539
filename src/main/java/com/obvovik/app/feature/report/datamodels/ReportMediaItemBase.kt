/*
 * Root of report media items; subclasses must supply their view type.
 */
package com.obvovik.app.feature.report.datamodels

import com.srain.cube.views.list.ListPositionedItemBase

abstract class ReportMediaItemBase(position: Int) : ListPositionedItemBase(position) {
  public abstract override fun getViewType(): Int
}
