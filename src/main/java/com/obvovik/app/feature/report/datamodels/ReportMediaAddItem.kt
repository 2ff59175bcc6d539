package com.obvovik.app.feature.report.datamodels

/**
 * Trailing "add media" cell in the media list, drawn with view type 1.
 */
class ReportMediaAddItem(position: Int) : ReportMediaItemBase(position) {
  override val viewType: Int
    get() = 1
}
