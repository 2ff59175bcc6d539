/*
 * Image entry with view type 0. Its init builds load params from the path, with size 72 and corner
 * radius 8.
 */
package com.obvovik.app.feature.report.datamodels

import app.avatar.drawee.ImageLoadParam

class ReportMediaImageItem(position: Int, path: String) : ReportMediaCommonItem(position, path) {
  val imageLoadParam: ImageLoadParam

  override fun getViewType(): Int = 0

  init {
    val imageLoadParamBuilder = ImageLoadParam.Builder().setPath(path)
    imageLoadParamBuilder.setSize(72)
    imageLoadParamBuilder.setCornerRadius(8.0f)
    imageLoadParam = imageLoadParamBuilder.build()
  }
}
