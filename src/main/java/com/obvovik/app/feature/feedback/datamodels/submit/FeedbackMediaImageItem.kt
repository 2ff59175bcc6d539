/*
 * Positioned media entry with view type 0 that builds its image-loading parameters once, at
 * construction, from its path.
 */
package com.obvovik.app.feature.feedback.datamodels.submit

import app.avatar.drawee.ImageLoadParam

class FeedbackMediaImageItem(position: Int, path: String) :
    FeedbackMediaCommonItem(position, path) {

    val imageLoadParam: ImageLoadParam

    init {
        imageLoadParam = ImageLoadParam.Builder()
            .uri(path).apply {
                // Every entry gets the same fixed size and corner radius.
                size(72)
                cornerRadius(8f)
            }
            .build()
    }

    override fun getViewType(): Int {
        return 0
    }

}
