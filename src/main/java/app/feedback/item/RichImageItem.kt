/*
 * Same sizing and load-parameter setup as ImageItem. ItemFactory builds it for non-official image
 * messages, and it uses view type 4.
 */
package app.feedback.item

import app.avatar.drawee.ImageLoadParam
import imageurl.ImageSize
import com.srain.cube.request.JsonData

class RichImageItem(jsonData: JsonData) : FeedbackMessageItem(jsonData) {

    private val imageSize = ImageSize(objectContent)
    private val width = ImageSizeUtil.calculateWidth(imageSize)
    private val height = ImageSizeUtil.calculateHeight(imageSize)
    private val imageLoadParam = ImageLoadParam.Builder()
        .width(width)
        .height(height)
        .cornerRadius(8f)
        .imageUrl(objectContent)
        .build()

    override fun getViewType(): Int = 4

}
