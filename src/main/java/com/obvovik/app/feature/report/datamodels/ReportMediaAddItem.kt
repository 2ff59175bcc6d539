/*
 * Add-media slot in the report media list, view type 1.
 */
package com.obvovik.app.feature.report.datamodels

class ReportMediaAddItem(position: Int) : ReportMediaItemBase(position) {
  override fun getViewType(): Int = 1
}
