package app.chat.message5

import app.avatar.drawee.ImageLoadParam
import app.chat.message.ContentMessage
import app.chat.message6.ImageSizeUtils
import imageurl.ImageSize
import message.AppMessage

/**
 * A sent image row (view type 1003, shown by app.chat.send.SendImageHolder): the image url, its
 * thumbnail size and the load request built from them. The received counterpart is
 * PrivatePhotoMessage (1004).
 */
class ImageMessageItemData(message: AppMessage) : ContentMessage(message) {
    val url: String
    val width: Int
    val height: Int
    val request: ImageLoadParam

    init {
        url = message.payload.url
        val size = ImageSize(url)
        width = ImageSizeUtils.getThumbWidth(size)
        height = ImageSizeUtils.getThumbHeight(size)
        val builder = ImageLoadParam.Builder()
        builder.width = width
        builder.height = height
        builder.cornerRadius(8F)
        request = builder.load(url).build()
    }

    override fun getMessageType(): Int {
        return 1003
    }
}
