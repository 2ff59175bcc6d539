/*
 * Shared base for report media entries backed by a file path.
 */
package com.obvovik.app.feature.report.datamodels

abstract class ReportMediaCommonItem(
  position: Int,
  val path: String
) : ReportMediaItemBase(position) {
}
